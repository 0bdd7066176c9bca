/*
 * Gathers static helpers used across the app: turning times into text, formatting money and number
 * strings, keyboard and resource access, saving bitmaps and drawing text onto them, opening other
 * apps and map routes, and wrapping HTML. The date helpers build on each other: translateDateStr
 * parses with getDateTimeMillis and reformats with formatDate, and the relative-time methods
 * compare calendar-day strings from formatDate before falling back to day counts. Every formatter
 * comes from getSimpleDateFormat, which makes a new one on each call, so no formatter is shared
 * between calls or threads. Static state is limited to the two flags and a constant tag.
 */
package com.rennedex.vellenia.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.util.LatLng;
import com.rennedex.vellenia.base.BaseApplication;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserUtil {
    /**
     * This flag is private and this class never reassigns it, so Log writes every message.
     */
    private static boolean isShowLog = true;
    public static boolean isShowShareCancel = true;

    /**
     * Writes at error level whenever isShowLog is set, so these messages show even when the log
     * viewer filters out lower levels.
     */
    public static void Log(String TAG, String text){
        if (isShowLog)Log.e(TAG,text);
    }

    private static final String TAG = "UserUtil";

    /**
     * Parses a millisecond count, truncates it to whole seconds and renders seconds with a
     * double-quote mark, adding minutes with a single quote from 60 seconds on. For example
     * "125000" gives 125 seconds, so the result is 2'  5" with two spaces after the minute mark.
     * Empty input returns an empty string, and so does input that will not parse.
     */
    public static final String translateMillisToFM(final String millis) {
        if (TextUtils.isEmpty(millis))
            return "";
        long millisecond = 0L;
        int timespans = 0;
        try {
            // Integer division drops the sub-second part, so "1999" becomes 1 second before the
            // int cast.
            millisecond = Long.parseLong(millis) / 1000;
            timespans = (int) millisecond;
        } catch (final Exception e) {
            e.printStackTrace();

            return "";
        }
        String timeStr = "";
        // The second test covers every other value, so a negative input lands in the first branch,
        // for example "-5000" gives -5".
        if (timespans < 60) {
            timeStr = timespans + "\"";
        } else if (timespans >= 60) {
            timeStr = timespans / 60 + "'  " + timespans % 60 + "\"";
        }
        return timeStr;
    }
    /**
     * Formats a positive millisecond duration as zero-padded minutes and seconds: 90500 gives 90
     * seconds, so 1 and 30 are passed to the pattern. Minutes are never folded into hours, so
     * 3725000 passes 62 and 5. Zero or a negative value returns 00:00.
     */
    public static final String translateMillisToFM(final long millis) {

        if (millis <= 0)
            return "00:00";
        int timespans = (int) (millis / 1000);
        return Utils.format("%02d:%02d",
                timespans / 60, timespans % 60);
    }

    /**
     * 将毫秒时间戳转换为相对当前时间的描述，如"5分钟前"、"昨天"
     */
    public static String friendly_time( String time ){

       // The string must hold epoch milliseconds; null or non-numeric text makes Long.parseLong
       // throw NumberFormatException, and nothing here catches it.
       long ct = (new Date(Long.parseLong(time))).getTime();

        Calendar calendar = Calendar.getInstance();
       // Both the current time and the timestamp are reduced to local yyyy-MM-dd strings, and
       // equal strings mean the same calendar day.
       String currentdate=   formatDate(calendar.getTime().getTime(),"yyyy-MM-dd");

        String aftertimedate=  formatDate(ct,"yyyy-MM-dd");

        String sTime="";

        if (currentdate.equals(aftertimedate)) {

            // Whole hours are truncated, so 59 minutes counts as hour 0 and drops to minutes, then
            // to seconds. Math.max keeps the seconds at least 1, so a timestamp 40 seconds old
            // gives 40秒前 and one 300 ms old gives 1秒前.
            int hour=(int)((calendar.getTimeInMillis() - ct)/ (60*60*1000));

            if(hour==0){
                long min=(int)((calendar.getTimeInMillis() -ct)/ (60*1000));

                if(min==0){

                    sTime=Math.max((calendar.getTimeInMillis() - ct)/1000,1)+"秒前";
                }else {
                    sTime=Math.max((calendar.getTimeInMillis() -ct)/(60*1000),1)+"分钟前";
                }

            }else{
                sTime=hour+"小时前";
            }

        }else{

            // Day indices come from integer division by 86400000, so they count UTC days, not
            // local ones. Near local midnight the two local dates can differ while the indices
            // match, which is why a difference of 0 is handled again below.
            long afdate =ct/86400000;
            int currdate = (int) (calendar.getTimeInMillis() /86400000);

           // Day differences map as follows: 1 and 2 give fixed words, 3 to 30 give a day count,
           // and 31 to 124 fall into one-, two- or three-month buckets of 31 days each, so 45
           // gives 一个月前 and 100 gives 3个月前. Larger or negative differences show the plain date.
           int lenghtdate=currdate-(int) afdate;

            // Gives the same output as the same-calendar-day branch above.
            if (0 == lenghtdate) {
                int hour = (int) ((calendar.getTimeInMillis() - ct) / (60 * 60 * 1000));

                if (hour == 0) {
                    long min = (int) ((calendar.getTimeInMillis() - ct) / (60 * 1000));

                    if (min == 0) {

                        sTime = Math.max((calendar.getTimeInMillis() - ct) / 1000, 1) + "秒前";
                    } else {
                        sTime = Math.max((calendar.getTimeInMillis() - ct) / (60 * 1000), 1) + "分钟前";
                    }

                } else {
                    sTime = hour + "小时前";
                }


            }else if(1==lenghtdate){
                sTime="昨天";
            }else if(2==lenghtdate){
                sTime="前天 ";
             }else if(lenghtdate>2&&lenghtdate<31){
                sTime=lenghtdate+"天前";
            }else if(lenghtdate>=31&&lenghtdate<=62){

                sTime="一个月前";
            }else if(lenghtdate>62&&lenghtdate<=93){

                sTime="2个月前";
            }else if(lenghtdate>93&&lenghtdate<=124){

                sTime="3个月前";

            }else{
                sTime=  formatDate(ct,"yyyy-MM-dd");
            }

        }


        return sTime;
    }

    /**
     * 将毫秒时间戳转换为相对当前时间的描述，当天以外显示具体日期时间
     */
    public static String friendly_time_2( String time ){

        long ct = (new Date(Long.parseLong(time))).getTime();

        Calendar calendar = Calendar.getInstance();
        String currentdate=   formatDate(calendar.getTime().getTime(),"yyyy-MM-dd");

        String aftertimedate=  formatDate(ct,"yyyy-MM-dd");

        // This default stays in place when the timestamp falls on the same day and less than a
        // minute has passed; unlike friendly_time, there is no seconds output.
        String sTime="1分钟内";

        if (currentdate.equals(aftertimedate)) {

            int hour=(int)((calendar.getTimeInMillis() - ct)/ (60*60*1000));

            if(hour==0){
                long min=(int)((calendar.getTimeInMillis() -ct)/ (60*1000));

                if(min!=0){
                    sTime=Math.max((calendar.getTimeInMillis() -ct)/(60*1000),1)+"分钟前";
                }

            }else{
                sTime=hour+"小时前";
            }

        }else{

            // As in friendly_time, the UTC day indices can be equal across a local midnight, and
            // that case gets the hour and minute wording.
            long afdate =ct/86400000;
            int currdate = (int) (calendar.getTimeInMillis() /86400000);

           int lenghtdate=currdate-(int) afdate;

            if (0 == lenghtdate) {
                int hour = (int) ((calendar.getTimeInMillis() - ct) / (60 * 60 * 1000));

                if (hour == 0) {
                    long min = (int) ((calendar.getTimeInMillis() - ct) / (60 * 1000));

                    if (min != 0) {
                        sTime = Math.max((calendar.getTimeInMillis() - ct) / (60 * 1000), 1) + "分钟前";
                    }

                } else {
                    sTime = hour + "小时前";
                }



            }else{
                // Every other day difference, whether earlier or later, shows the date and the
                // time to the minute rather than a relative phrase.
                sTime=  formatDate(ct,"yyyy-MM-dd HH:mm");
            }

        }


        return sTime;
    }


    /**
     * 将毫秒转成用户自定义格式的日期,例如yyyy-mm-dd,mm-dd,dd hh:mm等
     *
     * @param timeInMillis 毫级别时间
     * @param pattern      格式化模式
     * @return
     */
    public static String formatDate(long timeInMillis, String pattern) {
        // Uses the default locale and time zone. A null pattern makes the SimpleDateFormat
        // constructor throw NullPointerException, and a malformed one throws
        // IllegalArgumentException; neither is caught here.
        SimpleDateFormat sdf = getSimpleDateFormat(pattern);
        //根据现有的毫秒时间创建格式化的日期
        Date date = new Date(timeInMillis);
        String strDate = sdf.format(date);
        return strDate;
    }

    /**
     * 根据给定的格式化模式,将字符串转成普通日期,获取
     *
     * @param strDate        给定的格式化日期,要确保给定的日期格式和化模式能转换
     * @param formatePattern 格式化模式,例如MM-dd yyyy-MM-dd,yyy-MM  等
     * @return 转成日期格式的毫秒值
     */
    public static long getDateTimeMillis(String strDate, String formatePattern) {
        // Empty input gives 0, the same value returned for a parse failure, so callers cannot tell
        // bad input from the epoch itself.
        if (TextUtils.isEmpty(strDate) || TextUtils.isEmpty(formatePattern)) {
            return 0L;
        }
        SimpleDateFormat dateFormat = getSimpleDateFormat(formatePattern);
        long returnValue = 0L;
        try {
            // The formatter is lenient by default, so out-of-range fields roll over rather than
            // fail, for example month 13 becomes January of the next year.
            Date date = dateFormat.parse(strDate);
            if (date != null) {
                returnValue = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * 将给定格式化的日期转成用户自定义格式
     *
     * @param strDate
     * @param fromPattern
     * @param toPattern
     * @return
     */
    public static String translateDateStr(String strDate, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        String result = null;
        try {
            // Unparsable input becomes 0 here and is then formatted as the epoch in toPattern, not
            // null. Null comes back only for empty input or when formatDate throws, for example on
            // a bad toPattern.
            long date = getDateTimeMillis(strDate, fromPattern);
            result = formatDate(date, toPattern);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 判断两个时间是否是同一天
     *
     * @return
     */
    public static boolean isSameDay(long firstMills, long secondMills) {
        // Zero or negative times are treated as unknown and never match, even when both are zero.
        if (firstMills <= 0 || secondMills <= 0) {
            return false;
        }
        String firstDate = formatDate(firstMills, "yyyy-MM-dd");
        String secondDate = formatDate(secondMills, "yyyy-MM-dd");
        return firstDate.equalsIgnoreCase(secondDate);
    }

    /**
     * A new instance on each call, because SimpleDateFormat keeps mutable parse state and is not
     * thread-safe.
     */
    private static SimpleDateFormat getSimpleDateFormat(String formatterPattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatterPattern);
        return dateFormat;
    }

    /**
     * 获取正则表达式检测该字段的话题个数
     *
     * @param content
     * @param showPrefix 是否显示前缀符号
     * @return
     */
    public static List<TopicModel> getTopicList(String content, boolean showPrefix) {
        List<TopicModel> topicModels = new ArrayList<>();
        if (!TextUtils.isEmpty(content)) {
            // 正则表达式
            String regex = "#.*?#";

            Pattern pattern = null;
            Matcher matcher = null;

            pattern = Pattern.compile(regex);
            matcher = pattern.matcher(content);

            String val = null;
            // The lazy #.*?# takes the shortest text between two hash marks, and matches never
            // overlap. So "#a# x #b#" yields #a# and #b#, while "#a#b#" yields only #a#. A single
            // # matches nothing, and the dot does not cross line breaks.
            while (matcher.find()) {
                // 得到结果
                val = matcher.group();
                // 去掉分隔符
                if (!showPrefix) {
                    // Stripping turns "##" into an empty string, which the next check skips, so no
                    // empty topics are added.
                    val = val.replaceAll("#", "");
                }
                if (!TextUtils.isEmpty(val)) {
                    TopicModel topicModel = new TopicModel();
                    // Every model gets the same id "1"; topics are told apart by name only.
                    topicModel.setId("1");
                    topicModel.setTopicName(val);
                    topicModels.add(topicModel);
                }
            }
        }
        return topicModels;
    }

    private SimpleDateFormat getSimpleDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return dateFormat;
    }

    /**
     * 获取当前系统的毫米级别时间
     */
    public static long getCurrentTimeMilliseconds() {
        return new Date().getTime();
    }

    /**
     * 获取当前的字符串类型的日期
     *
     * @param dateFormat
     * @return
     */
    public static String getCurrentDateStr(String dateFormat) {
        return formatDate(getCurrentTimeMilliseconds(), dateFormat);
    }

    /**
     * 缓存过的日期是否超过过期时间
     *
     * @param cacheTime  这里传入的是保存下来的毫秒时间
     * @param overoneDay 设置过期的时间
     * @return
     */
    public static boolean isTimeOverOneTime(String cacheTime, String overoneDay) {
        // Both values are millisecond strings. The cache counts as expired only when strictly more
        // than the span has passed: cached at 1000 with span 500 is expired at 1501 but not at
        // 1500. Non-numeric input throws NumberFormatException.
        long overoneTimeDaySpace = Long.parseLong(overoneDay);
        long cacheTimeDaySpace = Long.parseLong(cacheTime);
        long nowTime = getCurrentTimeMilliseconds();
        return (nowTime - cacheTimeDaySpace) > overoneTimeDaySpace ? true : false;
    }


    /**
     * 获取两位小数点
     */
    public static String remain_dot_2(String value) {
        if(TextUtils.isEmpty(value))
            return "";
        double money_d = Double.parseDouble(value);
        // "#.00" always gives exactly two decimals, rounding half-even by default, and prints no
        // integer digit for values below one. So 0.5 becomes ".50" and the prefix below turns it
        // into "0.50", while 3 becomes "3.00". Empty input returns "" before parsing.
        DecimalFormat nf = new DecimalFormat("#.00");
        String str1 = nf.format(money_d);
        if (str1.startsWith("."))
            return  ("0" + str1);
        return  (str1);
    }

    /**
     * 去掉小数点后多余的0
     * @param s 数字字符串
     * @return String
     */

    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so "12.500" becomes
        // "12.5" and "12.0" becomes "12", while "120" keeps its zero. The lazy 0+? still removes
        // the whole trailing run because $ anchors it. A null argument throws here.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// 去掉多余的0
            s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 转换成分为单位的字符串
     * @param money
     * @return
     */
    public static String  parseMoneyToCenter(String money) {
        String remainStr = "0";
        money = money.trim().toString();
        // Rounded to two decimals first, then scaled: "12.5" becomes "12.50", then 1250.0, then
        // "1250". The double product is rounded to the nearest whole cent.
        Double remainMoney = Double.parseDouble(UserUtil.remain_dot_2(money)) * 100;
        // Math.round returns a long that is narrowed to int, so amounts above 21474836.47 wrap
        // around.
        remainStr = Integer.toString((int) Math.round(remainMoney));
        return  remainStr;
    }

    /**
     * 打开应用市场中的应用详情页，失败时打开网页
     * @param context
     */
    public static void launchAppDetailMarketorWeb(Context context) {
        // First asks for the store page inside one specific store package. If no activity can
        // handle that, startActivity throws and the catch opens the web page instead.
        // FLAG_ACTIVITY_NEW_TASK lets the call work when context is not an Activity.
        try {
            Uri uri = Uri.parse("market://details?id=com.ris enb.jingk ai");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.tencent.android.qqdownloader");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.ri senb.jing kai");
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
    /**
     * 跳转到另一个app
     *
     * @param packageName app包名
     * @param webUrl 下载地址
     */
    public static void goAnotherApp(Context context, String packageName, String webUrl) {
        if (packageName == null || webUrl == null) return;
        try {
            PackageManager packageManager = context.getPackageManager();
            // If starting the app throws, the catch opens webUrl with a view intent; that second
            // start has no handler of its own.
            Intent i = packageManager.getLaunchIntentForPackage(packageName); // 根据包名打开对应的APP
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }

    }
    /**
     * 显示软键盘
     * @param context
     * @param view
     */
    public static void showSoftInput(Context context, View view) {
        InputMethodManager systemService = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options; the view should be attached and able
        // to take input focus.
        systemService.showSoftInput(view, 0);
    }

    /**
     * 关闭软键盘
     *
     * @param context
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager systemService = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of any attached view in the window is enough to hide the keyboard for
        // that window.
        systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Activity activity) {
        // Nothing focused means there is no window token to pass, so the method returns without
        // touching the keyboard.
        View v = activity.getCurrentFocus();
        if (v == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 检测输入法键盘是否处理激活状态
     *
     * @param context
     * @return
     */
    public static boolean isShowSoftInput(Context context) {
        InputMethodManager systemService = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view in this process is the input
        // method's target, not whether the keyboard is visible.
        return systemService.isActive();
    }

    /**
     * 使用TypeArray中获取资源的Resourceld的时候，调用了recycle()的，不过在这之前，typedArray需要已经初始化了
     *
     * @param context
     * @param arrayId 传入的arrays.xml里面定义的arrays的id
     * @return 返回arrays的Resourceld值
     */
    public static int[] getDrawableIconArr(Context context, int arrayId) {
        TypedArray typedArray = context.getResources().obtainTypedArray(arrayId);
        int[] resourceIds = new int[typedArray.length()];

        for (int i = 0; i < resourceIds.length; i++) {
            // Entries that are not resource references become 0, the default passed here, so
            // callers should check for 0 before using an id.
            resourceIds[i] = typedArray.getResourceId(i, 0);// 通过TypedArray的getResourceId(int i)获取每一个资源的id
        }
        // Recycling must come after all reads; the TypedArray must not be touched afterwards.
        typedArray.recycle();// 回收该数组

        return resourceIds;
    }

    /**
     * 获取string.xml文件中的textArr
     *
     * @param context
     * @param arrayId
     * @return
     */
    public static String[] getStringTextArr(Context context, int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }

    /**
     * 保存文件到系统相册中
     *
     * @param context    上下文
     * @param bitmap     需要保存的Bitmap
     * @param folderName DCIM下的文件夹名
     * @param picName    保存的文件名
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String folderName, String picName) {
        // Files go into DCIM/folderName under the external storage root, and missing folders are
        // created first.
        File path = new File(Environment.getExternalStorageDirectory() + "/DCIM/", folderName);//文件夹对象
        if (!path.exists()) {
            path.mkdirs();//创建文件夹
        }
        File file = new File(path, picName);//文件对象
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // JPEG at quality 100. JPEG has no alpha channel, so any transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);//先压缩再写入流
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            // A failed write is only logged, so the returned path can point to a missing or
            // partial file.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The media-scanner broadcast asks the system to index the file so it appears in the
        // gallery; it is sent whether or not the write succeeded.
        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        i.setData(Uri.fromFile(file));//传一个文件对象给广播服务
        context.sendBroadcast(i);
        return file.getPath();//返回文件路径
    }

    /**
     * 生成随机数
     *
     * @param min 最小值
     * @param max 最大值
     * @return 生成在 [min,max] 之间的随机数
     */
    public static int getRandomNum(int min, int max) {
        if (max < min) return 0;
        // Both bounds are inclusive: min 3 and max 5 call nextInt(3), which gives 0 to 2, and
        // adding 3 gives 3 to 5. If max - min + 1 overflows int, nextInt gets a non-positive bound
        // and throws.
        max = new Random().nextInt(max - min + 1) + min;
        return max;
    }

    /**
     * 在Bitmap 左下角绘制文字
     *
     * @param context
     * @param bitmap
     * @param value
     * @param textSize       文字的大小，单位为dp
     * @param textColor      文字颜色
     * @param marginLeftDp   距离左小角的大小，单位为dp
     * @param marginBottomDp 距离底部的大小，单位为dp
     * @return
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String value, int textSize, int textColor, int marginLeftDp, int marginBottomDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dp2px(context, textSize));
        Rect rect = new Rect();
        paint.getTextBounds(value, 0, value.length(), rect);
        // The y value is the text baseline: the bitmap height minus the bottom margin in pixels,
        // so a height of 1000 with 10dp at density 3 gives 970. Descenders therefore reach below
        // that line.
        return drawTextToBitmap(context, bitmap, value, paint,
                rect, dp2px(context, marginLeftDp),
                bitmap.getHeight() - dp2px(context, marginBottomDp));
    }

    //绘制文字到图片
    private static Bitmap drawTextToBitmap(Context context, Bitmap oldBitmap, String value, Paint paint, Rect Textbounds, int paddingLeft, int paddingBottom) {
        Bitmap.Config config = oldBitmap.getConfig();
        // getConfig can return null for formats it cannot describe; copy needs a concrete config,
        // so ARGB_8888 is used in that case.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Drawing goes onto a mutable copy, so the source bitmap stays unchanged and the caller
        // ends up holding both.
        Bitmap bitmap = oldBitmap.copy(config, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(value, paddingLeft, paddingBottom, paint);
        return bitmap;
    }

    /**
     * 字数限制设置
     *
     * @param mInputNumLimit 设置限制的字数
     * @param et_content     输入内容的框
     * @param tv_totalcount  限制字数显示在屏幕上
     */
    public static void editContent(EditText et_content, TextView tv_totalcount, final int mInputNumLimit) {
        if (et_content == null || tv_totalcount == null) {
            return;
        }
        //限制最大输入字数
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mInputNumLimit)});
        // The counter starts at 0/limit even if the field already holds text, and it stays that
        // way until the next edit.
        tv_totalcount.setText("0/" + mInputNumLimit);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over the limit after every change, for example five
                // characters with limit 100 shows 5/100.
                tv_totalcount.setText(s.length() + "/" + mInputNumLimit);
            }
        });
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 15dp at
        // density 1.5 is 22.5, which becomes 23.
        return (int) (dpValue * scale + 0.5);
    }

    public static String getDutyType(String dutyName) {
        String dutyType = "";
        // Maps the nine duty names to the codes "1" to "9". An unknown name returns an empty
        // string, and a null name makes the string switch throw NullPointerException.
        switch (dutyName) {
            case "研究部署":
                dutyType = "1";
                break;
            case "学习教育":
                dutyType = "2";
                break;
            case "改进作风":
                dutyType = "3";
                break;
            case "听取汇报":
                dutyType = "4";
                break;
            case "抓早抓小":
                dutyType = "5";
                break;
            case "述责述廉":
                dutyType = "6";
                break;
            case "监督检查":
                dutyType = "7";
                break;
            case "廉洁自律":
                dutyType = "8";
                break;
            case "履责大事记":
                dutyType = "9";
                break;
        }
        return dutyType;
    }

    public static String getDutyTypeStr(String dutyType) {
        String dutyName = "";
        // The inverse of getDutyType: an unknown code returns an empty string, and null throws
        // NullPointerException.
        switch (dutyType) {
            case "1":
                dutyName = "研究部署";
                break;
            case "2":
                dutyName = "学习教育";
                break;
            case "3":
                dutyName = "改进作风";
                break;
            case "4":
                dutyName = "听取汇报";
                break;
            case "5":
                dutyName = "抓早抓小";
                break;
            case "6":
                dutyName = "述责述廉";
                break;
            case "7":
                dutyName = "监督检查";
                break;
            case "8":
                dutyName = "廉洁自律";
                break;
            case "9":
                dutyName = "履责大事记";
                break;
        }
        return dutyName;
    }


    public static String getDate(String dateTime) {
        String date = "";
        if (TextUtils.isEmpty(dateTime))
            return date;
        // Keeps the text before the first run of whitespace, so "a b" gives "a". With leading
        // whitespace the first element of the split is empty, so " a b" returns "".
        String[] split = dateTime.split("\\s+");
        return split[0];
    }

    /**
     * 获取窗口宽度
     */
    public static int getWindowWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width in pixels for the current orientation, taken from the resources' display metrics.
        return displayMetrics.widthPixels;
    }

    public static <E> List<E> deepCopy(List<E> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            // Copies through Java serialization, so the list and every element must be
            // Serializable. Any failure is logged and returns a new empty list, which looks the
            // same as a successful copy of an empty list.
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            List<E> dest = (List<E>) in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<E>();
        }
    }


    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Collects every installed package name and then calls contains, so a null packageName
            // returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }



    /**
     * 通过百度位置外链跳转到地图应用。移动导航方式。
     * @param context [上下文]
     * @param packageName [地图包名:百度地图、高德地图、腾讯地图]
     */
    public static void goMap(Context context,String packageName,LatLng LatLng) {
        if (TextUtils.isEmpty(packageName)) return;
        // The coordinates are passed unchanged to the first app and through convertBaiduToGPS for
        // the other two. An unrecognised package name does nothing, and none of the branches
        // checks that the target app is installed before startActivity.
        if("com.baidu.BaiduMap".equals(packageName)){//百度地图
            String uri = "baidumap://map/direction?&origin="
                    +""+"&destination="+ LatLng.latitude+ ","+ LatLng.longitude
                    +"&mode=walking";
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        }else if("com.autonavi.minimap".equals(packageName)){//高德地图

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                // convertBaiduToGPS runs once for the latitude and again for the longitude; both
                // calls take the same input.
                intent.setData(Uri.parse("androidamap://route?"+"sourceApplication="+"rennedex"+ "car"
                        +"&slat=" + "" + "&dlat="+convertBaiduToGPS(LatLng).latitude + "&dlon="+convertBaiduToGPS(LatLng).longitude + "&dev=" + 0 + "&t=4"));
                context.startActivity(intent);



        }else if("com.tencent.map".equals(packageName)){//腾讯地图
            Uri uri = Uri.parse("qqmap://map/routeplan?type=walk&tocoord="+convertBaiduToGPS(LatLng).latitude+","+convertBaiduToGPS(LatLng).longitude);
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);
        }
    }
    private static  LatLng convertBaiduToGPS( LatLng LatLng){

            // Passes latitude then longitude to GPSUtil.bd09_To_Gcj02 and reads its two results
            // back in that order into a new LatLng; the argument is not modified.
            double[] latlon_doubles = GPSUtil.bd09_To_Gcj02(LatLng.latitude,  LatLng.longitude);
             LatLng latlon_result = new  LatLng(latlon_doubles[0],   latlon_doubles[1]);
            return latlon_result;

    }
    public static String emptyReplace(String value,String replaceValue){
        // Only null or "" is replaced; strings made of spaces are returned as they are.
        if (TextUtils.isEmpty(value)) return replaceValue;
        return value;
    }
    @Deprecated
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        // Returns true only when a process whose name equals the package name reports foreground
        // importance. Processes named with a suffix such as ":push" never match, and a null list
        // gives false.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
    /**
     * 判断 APP 是否在后台
     */
    public static boolean isAppInBackground(Context context) {
        // The answer comes entirely from the static flag BaseApplication.isInBackGround.
        return BaseApplication.isInBackGround;
    }

    /**
     * @描述 html文本样式
     */
    public static String getHtmlText(String htmlText){
        if (TextUtils.isEmpty(htmlText))
            return "";
        // Wraps the content in a page with a viewport meta tag and a font from the app's assets.
        // Images are capped at the view width, and the body wraps long words.
        String head = "<html><head>"+
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"+
                "<style type=\"text/css\"> @font-face {font-family: FangZhengCYST;src: url(\"file:///android_asset/fonts/HuipuLight.ttf\")} "
                +"img{max-width: 100%; width:auto; height:auto!important;} body{\nword-wrap:break-word;\nfont-family: FangZhengCYST;\nfont-size: medium;}"
                +"</style></head><body>";
        /*      默认字体大小为middlesize
         * xxsmall 1
         * xsmall 2
         * small 3
         * middle 4
         * large 5
         * xlarge 6
         * xxlarge 7
         * */
        String pre="</body></html>";
        // Every occurrence of font-family and font-size in the content is renamed to a property
        // the browser does not know, so the content's own font rules are dropped and the
        // page-level font applies. The rename also hits those words when they appear in visible
        // text.
        String mtexthome = htmlText.replaceAll("font-family","atl").replaceAll("font-size","alt");
        String mIntroduction = head+mtexthome+pre;
        return mIntroduction;
    }
}
