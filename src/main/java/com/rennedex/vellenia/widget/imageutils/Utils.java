/*
 * Static helpers that share no state. They cover one-entry request maps, formatting, date parsing
 * and display around the server's date-time form, recursive file sizing and deletion used by
 * CacheDataManager, bitmap saving into MUtils' folder, and startDetail, which picks a detail
 * screen from a DocVO's type and contents. Each date helper makes a new SimpleDateFormat per call,
 * so no formatter is shared between calls. Parse failures become fallback values instead of
 * exceptions: dateFormat returns its input and str2Date returns the epoch.
 */
package com.rennedex.vellenia.widget.imageutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.rennedex.vellenia.base.BaseApplication;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.rennedex.vellenia.main.PDFActivity;
import com.rennedex.vellenia.partyschool.activities.AudioDetailActivity;
import com.rennedex.vellenia.partyschool.activities.TextDetailActivity;
import com.rennedex.vellenia.partyschool.activities.VideoDetailActivity;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.H5Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide helpers: request bodies, text formatting, dates, files, and the router that opens the
 * detail screen of a document.
 */
public class Utils {

    /**
     * Pattern of the server's date-time strings, e.g. "2020-05-01 08:30:00".
     */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Output pattern of dateFormat, and the last pattern str2Date tries.
     */
    private static final String DATE = "yyyy-MM-dd";

    /**
     * Patterns str2Date tries in turn; the server sends full date-times, date-times without
     * seconds (activity times) and plain dates.
     */
    private static final String[] PARSE_PATTERNS = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE};

    /**
     * Title bar colour of the group (集团) pages.
     */
    private static final int LOVE_GROUP_COLOR = Color.parseColor("#0281E6");

    /**
     * Which list a document was opened from, when that changes how its detail looks.
     */
    public enum From {
        /**
         * Any list without its own look.
         */
        NORMAL,
        /**
         * The group tab: a document shown as a web page gets the group pages' blue title bar.
         */
        LOVE_GROUP
    }

    /**
     * A request body with one entry, e.g. p("idCmsDoc", id).
     */
    public static Map<String, String> p(String key, String value) {
        // A fresh HashMap on each call, so a caller may add more entries to it before sending.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static String format(String format, Object... args) {
        // String.format uses the default locale, so decimal separators follow the device language;
        // in German, for example, sizeFormat gives "1,50KB".
        return String.format(format, args);
    }

    public static void startDetail(Context context, DocVO docVO) {
        // Uses NORMAL, so documents shown as web pages open without the group blue title bar.
        startDetail(context, docVO, From.NORMAL);
    }

    /**
     * Opens the screen a document's type calls for:
     * 30 video → VideoDetailActivity, 40 audio → AudioDetailActivity, 60 activity (callers set it
     * for activity links, with idActivityInfo filled) → ActivityInfoActivity, which reads the
     * activity id from the document. Other types (10 articles and the rest) open by what the
     * document carries: a PDF media file → PDFActivity; no content of its own but a page address
     * → H5Activity on that page; otherwise its HTML content in TextDetailActivity.
     */
    public static void startDetail(Context context, DocVO docVO, From from) {
        // Types 30, 40 and 60 ignore the from argument; only the H5Activity branch of the default
        // case uses it.
        switch (docVO.getDocType()) {
            case 30:
                VideoDetailActivity.start(context, docVO);
                break;
            case 40:
                AudioDetailActivity.start(context, docVO);
                break;
            case 60:
                ActivityInfoActivity.start(context, docVO, 0);
                break;
            default:
                String mediaUrl = docVO.getMediaUrl();
                // Lower-casing with Locale.ROOT lets ".PDF" match as well. This test runs first,
                // so a PDF wins over content or a page address.
                if (mediaUrl != null && mediaUrl.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                    PDFActivity.start(context, docVO);
                } else if (TextUtils.isEmpty(docVO.getContent()) && !TextUtils.isEmpty(docVO.getHtmlUrl())) {
                    if (from == From.LOVE_GROUP) {
                        H5Activity.start(context, docVO.getTitle(), docVO.getHtmlUrl(), LOVE_GROUP_COLOR);
                    } else {
                        H5Activity.start(context, docVO.getTitle(), docVO.getHtmlUrl());
                    }
                } else {
                    TextDetailActivity.start(context, docVO);
                }
                break;
        }
    }

    /**
     * The date part of a server date-time, e.g. "2020-05-01 08:30:00" gives "2020-05-01". Text in
     * another form is returned unchanged; null gives "".
     */
    public static String dateFormat(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        try {
            // SimpleDateFormat.parse reads from the start and ignores trailing text, so a
            // date-time followed by a fraction of a second still parses. A plain "yyyy-MM-dd"
            // string fails here and is returned unchanged.
            Date date = new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(dateTime);
            return new SimpleDateFormat(DATE, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /**
     * The text before the first space, so a date-time keeps only its date. Null gives "".
     */
    public static String dateOnly(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        // For example, "2020-05-01 08:30" gives "2020-05-01". Text without a space comes back
        // whole.
        int space = dateTime.indexOf(' ');
        return space < 0 ? dateTime : dateTime.substring(0, space);
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String date2String(long millis) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Time of a chat message: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" earlier this
     * year and "yyyy-MM-dd HH:mm" before that.
     */
    public static String chatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        Calendar yesterday = Calendar.getInstance();
        // Subtracting a day of year also crosses year boundaries, so on the first day of a year
        // "yesterday" falls in the previous year and sameDay still matches it.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (sameDay(now, time)) {
            pattern = "HH:mm";
        } else if (sameDay(yesterday, time)) {
            pattern = "昨天 HH:mm";
        } else if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time.getTime());
    }

    /**
     * Year and day of year together pick one calendar day in the Calendar's time zone; the day
     * number alone would also match the same day in other years.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Reads a server date-time ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"). Null or
     * unreadable text gives the epoch, new Date(0), so callers can always call getTime().
     */
    public static Date str2Date(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Order matters. parse ignores trailing text, so "yyyy-MM-dd" tried first would accept
            // a full date-time and silently drop its time; the longest pattern therefore goes
            // first.
            for (String pattern : PARSE_PATTERNS) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
                } catch (ParseException ignored) {
                }
            }
        }
        // Callers comparing dates see null or unreadable text as earlier than any real server
        // date.
        return new Date(0);
    }

    /**
     * A byte count for display: "512B", "1.50KB", "2.25MB", "1.00GB".
     */
    public static String sizeFormat(long size) {
        // Each step divides by 1024. For example, 1572864 bytes gives 1536.0 KB, which is not
        // below 1024, so the result is 1536/1024 = "1.50MB".
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return format("%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return format("%.2fMB", mb);
        }
        // GB is the largest unit, so 2 TB, for example, shows as "2048.00GB".
        return format("%.2fGB", mb / 1024.0);
    }

    public static int dip2px(Context context, float dpValue) {
        // Delegates to PhoneHelper, so both classes give the same pixel value for the same dp.
        return PhoneHelper.dip2px(context, dpValue);
    }

    /**
     * Free bytes on external storage, where downloads are saved.
     */
    public static long getAvailableDisk() {
        // StatFs reports on the volume that holds the external storage root; getAvailableBytes
        // counts only the bytes this app may use.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBytes();
    }

    /**
     * Bytes of a file, or of everything under a folder; 0 when the path does not exist.
     */
    public static long getLocalFileSize(String path) {
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        // A missing path counts as 0 bytes.
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a folder that cannot be read, so such a folder adds nothing
        // to the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes a file, or everything inside a folder; the folder itself stays.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        // For a folder only the children are removed, and deleteRecursively empties each subfolder
        // before deleting it. A path that does not exist is skipped.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        // Runs after the children are gone, because File.delete fails on a non-empty folder; its
        // boolean result is not checked.
        file.delete();
    }

    /**
     * Saves the bitmap as a JPEG in MUtils' folder and returns its path, or null when it cannot be
     * written.
     */
    public static String bmp2Path(Bitmap bitmap) {
        File file = new File(MUtils.getMUtils().getPath(BaseApplication.getInstance()),
                "img_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 keeps the JPEG as close to the bitmap as the format allows, so these
            // files are larger than ImgCompUtils' output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes, e.g. for download file names.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0..255, so -1 becomes 255 and
                // prints as "ff". Each of the 16 bytes gives exactly two digits, 32 in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Letter of an answer option by its 0-based index: 0 gives "A", 1 "B", and so on.
     */
    public static String prefix(int index) {
        // Adds the index to the char 'A', so indexes 0 to 25 give the letters A to Z.
        return String.valueOf((char) ('A' + index));
    }
}
