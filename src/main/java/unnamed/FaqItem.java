/*
 * Reuses AppEntry storage, so code that reads an entry's name and package name sees the question
 * and the answer.
 */
package unnamed;

/**
 * A question and its answer, kept as the entry's name and package name.
 */
public class FaqItem extends AppEntry {
    public void setQuestion(String question) {
        setName(question);
    }

    public void setAnswer(String answer) {
        setPackageName(answer);
    }
}
