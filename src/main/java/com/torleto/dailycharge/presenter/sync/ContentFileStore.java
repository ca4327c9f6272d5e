/*
 * Stores content that arrives as zip archives or single files under the app's private files
 * directory, and resolves the directories that content lives in. Typed items go to
 * <filesDir>/<type dir>/<itemId>. For these, saveItem unzips the bytes and then, if the archive
 * wrapped everything in a system_android folder, lifts that folder's contents up one level. Named
 * content goes to <filesDir>/<category>, either unzipped or written as one file depending on the
 * format string. Each zip entry is checked against the target directory's canonical path before it
 * is written, and an entry outside it stops extraction with an IOException.
 */
package com.torleto.dailycharge.presenter.sync;

import android.app.Application;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Store for content (in the form of zip files) received from the MediaService; this allows
 * unzipping the content into directories stored, and fetching content directories.
 * <p>
 * Furthermore it ensures that the content follows a usable structure, and for example does not
 * include a spurious root directory.
 *
 */
public class ContentFileStore {

    /**
     * Package-visible so the members injector can assign it. Every path in this class derives from
     * its files directory.
     */
    Application application;

    public enum ContentType {
        ARTICLE, LEGAL, SUPPORT;
    }

    public ContentFileStore(Application application) {
        this.application = application;
    }

    private File getRootDir() {
        return application.getFilesDir();
    }

    private File getTypeDir(ContentType type) {
        return new File(getRootDir(), getTypeDirName(type));
    }

    private File getNamedDir(String name) {
        return new File(getRootDir(), name);
    }

    public File getItemDirById(ContentType type, long itemId) {
        // For example, LEGAL item 42 maps to <filesDir>/Legal/42. The directory is not created
        // here.
        return getItemDirByName(type, String.valueOf(itemId));
    }

    public File getItemDirByName(ContentType type, String name) {
        return new File(getTypeDir(type), name);
    }

    private void promoteSystemAndroid(File targetDir) throws IOException {
        // If the zip file packaged its files in a "system_android" directory,
        // replace the other contents with its contents and delete it.
        final String systemPadding = "system_android";
        File systemDir = new File(targetDir, systemPadding);
        if (!systemDir.exists()) {
            return;
        }
        // Nothing is moved when the folder is empty or cannot be listed, so an empty
        // system_android folder is left in place.
        final File[] unexpectedContents = systemDir.listFiles();
        if (unexpectedContents == null || unexpectedContents.length == 0) {
            return;
        }
        // Everything beside system_android is deleted first, so afterwards the target holds only
        // what that folder contained.
        for (File item : targetDir.listFiles()) {
            if (!item.getName().equals(systemPadding)) {
                deleteRecursively(item);
            }
        }
        for (File father : unexpectedContents) {
            moveFile(father, targetDir);
        }

        // Its children have all been moved out by now, so this removes an empty shell. A failed
        // delete throws.
        deleteRecursively(systemDir);
    }

    /**
     * A directory is rebuilt at the target, filled by recursive moves, and then the emptied source
     * is deleted. Plain files are moved with Guava's Files.move.
     */
    private void moveFile(File source, File targetDir) throws IOException {
        if (source.isDirectory()) {
            final File subTarget = new File(targetDir, source.getName());
            subTarget.mkdirs();
            final File[] subContents = source.listFiles();
            if (subContents != null) {
                for (File subItem : subContents) {
                    moveFile(subItem, subTarget);
                }
            }
            deleteRecursively(source);
            return;
        }
        File targetFile = new File(targetDir, source.getName());
        com.google.common.io.Files.move(source, targetFile);
    }

    /**
     * Unzips the given stream, and writes the resulting files to the given directory.
     * The stream is closed upon completion or failure.
     *
     * @param zipStream a stream containing a .zip file
     * @param targetDir the directory to unzip into
     * @throws IOException if reading or writing fails
     */
    private void unzip(InputStream zipStream, File targetDir) throws IOException {
        try {
            // Entries are read one at a time, and getNextEntry returns null after the last one.
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(zipStream));
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                try {
                    // The entry name is checked before anything is created. An entry such as ../x
                    // aborts the whole unzip with an IOException, and files from earlier entries
                    // stay on disk.
                    File ziptarget = resolveEntryTarget(targetDir, ze.getName());
                    if (ze.isDirectory()) {
                        ziptarget.mkdirs();
                    } else {
                        // Archives may leave out separate directory entries, so parent folders are
                        // created for each file.
                        if (ziptarget.getParentFile() != null) {
                            ziptarget.getParentFile().mkdirs();
                        }
                        FileOutputStream fout = new FileOutputStream(ziptarget);
                        try {
                            // Copies only the current entry's bytes, because ZipInputStream
                            // reports end of stream at the entry boundary.
                            com.google.common.io.ByteStreams.copy(zis, fout);
                        } finally {
                            fout.close();
                        }
                    }
                } finally {
                    zis.closeEntry();
                }
            }
        } finally {
            // Closing in its own try means a failure to close never hides an exception thrown
            // during extraction.
            try {
                zipStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. With
     * targetDir /files/Legal/42, the entry a/b.html passes, while ../../x resolves to /files/x and
     * fails the prefix test. Appending the separator also rejects a sibling such as
     * /files/Legal/420.
     */
    private File resolveEntryTarget(File targetDir, String entryName) throws IOException {
        File target = new File(targetDir, entryName);
        String basePath = targetDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    private void unzipBytes(byte[] bytes, File targetDir) throws IOException {
        unzip(new ByteArrayInputStream(bytes), targetDir);
    }

    private String getTypeDirName(ContentType type) {
        String dirName;
        // The on-disk names differ in case: articles is lower case, while Support and Legal are
        // capitalised.
        switch (type) {
            case ARTICLE:
                dirName = "articles";
                break;
            case SUPPORT:
                dirName = "Support";
                break;
            case LEGAL:
                dirName = "Legal";
                break;
            default:
                throw new IllegalArgumentException("Unknown content type - cannot get directory name");
        }
        return dirName;
    }

    /**
     * Children are deleted before their directory, because File.delete fails on a non-empty
     * directory. Any single failure throws FileNotFoundException and stops the walk.
     */
    private void deleteRecursively(File fileOrDirectory) throws IOException {
        if (fileOrDirectory.isDirectory()) {
            final File[] contents = fileOrDirectory.listFiles();
            if (contents != null) {
                for (File child : contents) {
                    deleteRecursively(child);
                }
            }
        }
        if (!fileOrDirectory.delete()) {
            throw new FileNotFoundException("Failed to delete file: " + fileOrDirectory);
        }
    }

    private void writeStream(InputStream stream, File targetFile) throws IOException {
        FileOutputStream fos = new FileOutputStream(targetFile);
        try {
            com.google.common.io.ByteStreams.copy(stream, fos);
        } finally {
            fos.close();
        }
    }

    private void writeBytes(byte[] bytes, File targetFile) throws IOException {
        FileOutputStream fos = new FileOutputStream(targetFile);
        try {
            fos.write(bytes);
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * Unzips on top of whatever the item directory already holds, then flattens a system_android
     * wrapper if there is one.
     */
    public void saveItem(ContentType type, long itemId, byte[] content) throws IOException {
        File itemDir = getItemDirByName(type, String.valueOf(itemId));
        itemDir.mkdirs();
        unzipBytes(content, itemDir);
        promoteSystemAndroid(itemDir);
    }

    public void saveContent(String category, String desc, String format, InputStream body) throws IOException {
        File itemDir = getNamedDir(category);
        itemDir.mkdirs();
        // Only the exact lower-case string zip selects extraction. Any other format writes the
        // body as one file named desc.
        if (format.equals("zip")) {
            unzip(body, itemDir);
        } else {
            final File targetFile = new File(itemDir, desc);
            writeStream(body, targetFile);
        }
    }

    /**
     * Byte-array variant that follows the same rules as the stream version.
     */
    public void saveContent(String category, String desc, String format, byte[] content) throws IOException {
        File itemDir = getNamedDir(category);
        itemDir.mkdirs();
        if (format.equals("zip")) {
            unzipBytes(content, itemDir);
        } else {
            final File targetFile = new File(itemDir, desc);
            writeBytes(content, targetFile);
        }
    }

}
