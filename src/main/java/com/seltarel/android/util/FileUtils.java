/*
 * File helpers for choosing a cache directory, hashing a file with MD5, working out a MIME type,
 * saving a bitmap as JPEG into the cache, and adding an image to the gallery. getMimeType chains
 * several detectors (image header, extension, name guess, URL suffix) and falls back to a generic
 * binary type. saveBitmapToFile relies on getCacheDirectory for its target folder. Size and type
 * checks go through fileExists and isValidFile, so null or missing files give -1 or null instead
 * of throwing.
 */
package com.seltarel.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.seltarel.net.utils.HexUtils;
import com.seltarel.net.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FileUtils {
    /**
     * 获取文件缓存目录，存储已挂载且externalPreferred为true时优先使用外置缓存目录，
     * 否则使用内部缓存目录
     */
    public static File getCacheDirectory(final Context context, final boolean externalPreferred) {
        // Only the MEDIA_MOUNTED state may use external storage. Any other state, such as removed
        // or read-only, returns the internal cache directory.
        return switch (Environment.getExternalStorageState()) {
            case Environment.MEDIA_MOUNTED -> {
                if (externalPreferred) {
                    File file = context.getExternalCacheDir();
                    // getExternalCacheDir can return null when external storage is unavailable. In
                    // that case a fixed sdcard path for the package is built, and created if
                    // absent.
                    if (file == null) {
                        file = new File(getSdcardPackagePath(context));
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    }
                    yield file;
                } else {
                    yield context.getCacheDir();
                }
            }
            default -> context.getCacheDir();
        };
    }
    /**
     * 获取sd卡application的路径
     */
    @SuppressLint("SdCardPath")
    public static String getSdcardPackagePath(Context context) {
        // For package a.b this gives /mnt/sdcard/a.b.
        return "/mnt/sdcard/" + context.getPackageName();
    }
    /**
     * 获取文件的大小（字节)
     */
    public static long getFileSize(File file) {
        // Gives -1 for a null file, a missing path or a directory. A result of 0 therefore means
        // an existing empty file.
        if (!isValidFile(file)) {
            return -1;
        }
        return file.length();
    }

    /**
     * 获取文件的md5值
     */
    public static byte [] getFileMd5Bytes(File file) {
        // Returns null for null input, a missing algorithm or any read error. Otherwise it returns
        // the 16-byte MD5 digest.
        if (null == file) {
            return null;
        }
        DigestInputStream digestInputStream = null;
        try {
            // 通过文件流创建DigestInputStream对象，读取时同步计算摘要
            digestInputStream = new DigestInputStream(new FileInputStream(file), MessageDigest.getInstance("MD5"));
            // The file is read in 256 KB chunks only to feed the digest, and the data itself is
            // discarded. The loop stops when read returns -1 at end of file.
            byte[] buffer = new byte[256 * 1024];
            while (digestInputStream.read(buffer) > 0) ;
            // 获取读取过程中更新过的MessageDigest对象
            MessageDigest messageDigest = digestInputStream.getMessageDigest();
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException | IOException exception) {
            exception.printStackTrace();
            return null;
        } finally {
            // Closing in finally releases the file stream on both success and error. The digest
            // has already been taken by this point.
            IoUtils.closeQuietly(digestInputStream);
        }
    }

    /**
     * 获取文件md5
     */
    public static String getFileMd5(File file) {
        // For null input or a read failure, a null array is passed to bytesToHex.
        return HexUtils.bytesToHex(getFileMd5Bytes(file));
    }

    /**
     * 获取文件mime
     */
    private static String getMimeTypeFromPath(String filePath) {
        String type = null;
        // getFileExtension returns null for a missing file or a directory, so this lookup only
        // works for files that exist on disk.
        String extension = getFileExtension(new File(filePath));
        if (extension == null) {
            return type;
        }
        type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension);
        return type;
    }

    /**
     * 获取文件mime
     */
    public static String getMimeType(File file) {
        // Detection runs in a fixed order. The image header is tried first because it reflects the
        // actual bytes, then the extension map, the JDK name guess, and finally MimeTypeMap's URL
        // suffix parser. For example, a PNG saved as photo.dat is still reported as image/png from
        // its header.
        BitmapFactory.Options options = ImageUtils.getImageBounds(file.getPath());
        String mimeType;
        // getImageBounds never returns null, but outMimeType stays null when the file is not a
        // decodable image.
        if (options != null && options.outMimeType != null) {
            mimeType = options.outMimeType;
        } else {
            mimeType = getMimeTypeFromPath(file.getPath());
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = guessMimeTypeFromName(file.getName());
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = getMimeTypeFromUrl(file.getAbsolutePath());
        }
        // Nothing known about the file: the generic binary type.
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "application/octet-stream";
        }
        return mimeType;

    }

    /**
     * Name-only guess from the JDK's built-in table; the file's contents are not read.
     */
    private static String guessMimeTypeFromName(String filename) {
        return URLConnection.guessContentTypeFromName(filename);
    }

    /**
     * Parses the absolute path as if it were a URL, so it can still find a suffix when the
     * extension check failed.
     */
    private static String getMimeTypeFromUrl(String url) {
        String suffix = MimeTypeMap.getFileExtensionFromUrl(url);
        if (suffix != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        } else {
            return null;
        }
    }
    /**
     * Returns the text after the last dot, lower-cased with Locale.US so the result does not
     * depend on the device locale. For example, IMG.JPG gives jpg and archive.tar.gz gives gz.
     * README and name. give null, as do a null file, a missing path or a directory.
     */
    public static String getFileExtension(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        if (!fileName.equals("") && !fileName.endsWith(".")) {
            int i = fileName.lastIndexOf(".");
            if (i != -1) {
                return fileName.substring(i + 1)
                        .toLowerCase(Locale.US); //没有考虑那种电脑文件隐藏扩展名的情况，一般都是显示扩展名的
            }
        }
        return null;
    }

    /**
     * 插入文件到相册并刷新
     */
    public static void insertImageToAlbum(Context context, File file) {
        try {
            // insertImage copies the picture into the MediaStore and returns a content URI string.
            // A FileNotFoundException is only logged.
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            LogUtils.e("insertPhotoToAlbumAndRefresh: " + uri);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        // The media-scan broadcast is sent even when the insert above failed.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath()));
        context.sendBroadcast(intent);//通知媒体扫描该文件
    }

    /**
     * 判断文件是否为有效文件
     */
    public static boolean isValidFile(File file) {
        // True only for an existing regular file. Null, a missing path and a directory all give
        // false.
        return FileUtils.fileExists(file) && file.isFile();
    }

    /**
     * 判断文件是否存在，包含文件和目录
     */
    public static boolean fileExists(File file) {
        // Directories count as existing here, unlike isValidFile.
        return null != file && file.exists();
    }

    /**
     * 保存bitmap到文件，只保存到cache目录
     * @return 存储文件成功，则返回文件的绝对路径，否则返回null
     */
    public static String saveBitmapToFile(Context context, @androidx.annotation.Nullable Bitmap bitmap, String fileName) {
        // Returns null for a null bitmap or for any exception while writing. Otherwise it returns
        // the absolute path of the written file.
        if(bitmap == null){
            return null;
        }
        // Always uses the internal cache directory (externalPreferred is false). fileName is
        // joined to it as given, and an existing file with that name is overwritten.
        String cacheDirectory = FileUtils.getCacheDirectory(context, false).getAbsolutePath();
        File file = new File(cacheDirectory, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Encodes as JPEG at quality 100, whatever extension fileName carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            LogUtils.e("saveBitmapToFile: "+file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("saveBitmapToFile: "+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
