/*
 * Turns an exception's stack trace into text and writes it, behind a fixed explanatory header, to
 * Logs/log.txt under the storage path.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashLogger {

    public static void logException(Exception e) {

        StringWriter stringWriter = new StringWriter();
        // Printing into a StringWriter captures the trace as a String instead of sending it to
        // standard error.
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        String message = stringWriter.toString();  

        FileUtils.writeFile(FileUtils.getStoragePath() + "/AIDE Mate/Logs/log.txt", "Something went wrong while performing an operation.\nThis file should be sent to the developer to report an error.\n\n**Please do not modify this file**\n\n" + message);
        
    }
    
}
