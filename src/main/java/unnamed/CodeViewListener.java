/*
 * One object receives all five callbacks; there are no default methods, so an implementer must
 * supply every one.
 */
package unnamed;

/**
 * Callbacks of the code view while it renders.
 */
public interface CodeViewListener {
    void onCodeEvent(int eventCode, String message);

    void onLanguageChanged(CodeLanguage language, int languageId);

    void onFontSizeChanged(int sizeInSp);

    void showProgress();

    void hideProgress();
}
