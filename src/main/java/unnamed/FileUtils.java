/*
 * Static helpers over java.io and java.nio with no shared state. Paths come in as strings, and
 * reading and writing use UTF-8. Read and write failures are absorbed rather than thrown, while
 * copyFile passes its failures on.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * File helpers shared by every screen. Paths are plain strings under the storage root.
 */
public class FileUtils {

    /**
     * The storage root: the device's external storage directory, which holds AppProjects.
     */
    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The JSON file holding the floating codes snippets.
     */
    public static String getCodesFilePath(Context context) {
        return new File(context.getFilesDir(), "floating_codes.json").getAbsolutePath();
    }

    /**
     * Returns the file's text, or "" when it cannot be read.
     */
    public static String readFile(String path) {
        try {
            // A missing file, an unreadable one and an empty one all give "", so callers cannot
            // tell them apart.
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException | InvalidPathException e) {
            return "";
        }
    }

    /**
     * Replaces the file with the text, creating its parent folders first.
     */
    public static void writeFile(String path, String text) {
        File file = new File(path);
        // A bare file name has no parent, so no folder is created for it.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        // FileOutputStream truncates an existing file; try-with-resources closes it even when the
        // write fails.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void copyFile(String from, String to, int mode) throws IOException {
        new File(to).getParentFile().mkdirs();
        // REPLACE_EXISTING overwrites the target; without it Files.copy would throw
        // FileAlreadyExistsException.
        Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * True for folders as well as files.
     */
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        // listFiles is null for a plain file or an unreadable folder, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child.getAbsolutePath());
        }
        // Runs after the children are gone, since File.delete cannot remove a folder that still
        // has entries.
        file.delete();
    }

    public static ArrayList<File> listFiles(String path) {
        File[] files = new File(path).listFiles();
        // A missing path or one that is not a folder gives an empty list; the result is a new,
        // changeable list in the order File.listFiles returns.
        return files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
    }
}
