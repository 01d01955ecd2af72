/*
 * Holds one FileScanner, created when the class loads and shared by every caller.
 */
package app.files;

import app.scan.FileScanner;

/**
 * The shared file scanner of the camera screens and the album.
 */
public final class FileHelper {
    public static final FileScanner instance = new FileScanner();

    private FileHelper() {
    }
}
