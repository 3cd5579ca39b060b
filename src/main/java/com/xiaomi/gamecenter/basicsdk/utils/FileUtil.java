/*
 * Saves, reads and deletes UTF-8 text files by name in the app's private files directory. Read and
 * save report failure through null and false instead of throwing.
 */
package com.xiaomi.gamecenter.basicsdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's files directory.
 */
public class FileUtil {

    public static boolean saveFile(Context context, String fileName, String content) {
        // A null content writes nothing and leaves any existing file as it is.
        if (content == null) {
            return false;
        }
        // FileOutputStream truncates an existing file, so the new content replaces the old.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null when the file is missing or cannot be read.
     */
    public static String readFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length taken before reading.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                // A read may return fewer bytes than asked for, so the loop goes on until the
                // buffer is full.
                read += in.read(data, read, data.length - read);
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean deleteFile(Context context, String fileName) {
        // False when the file does not exist or could not be deleted.
        return new File(context.getFilesDir(), fileName).delete();
    }
}
