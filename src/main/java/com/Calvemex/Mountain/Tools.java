/*
 * Static helpers for an Android app: HTTP GET and POST that return the response body as text, file
 * read, write and delete, hex digests, screen size, density conversion, a secure-setting lookup,
 * the native library path, launching a command and showing toasts. Most public operations hand
 * each library call to a small wrapper method, and wrappers that catch a Throwable pass it back
 * unchanged through rethrowUnchecked, so the public method's own catch block handles it. No text
 * constant is stored as a literal: each one is rebuilt from a slice of encodedData by
 * decodeString, passed through xorDecode and interned. Shared state is the fixed int arrays read
 * by branch checks, the screen-size fields written by getWidthHeight, and Main.context, which
 * every context-based helper reads through getContext.
 */
package com.Calvemex.Mountain;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

/**
 * Every member is static, so the class keeps no per-instance state and callers use it only through
 * static calls.
 */
public class Tools
{
    /**
     * Each ...Guards array holds fixed values that only branch checks read, and no method here
     * assigns to them; the comment inside httpGet describes what changing one can do.
     */
    private static int[] printDeletedLineGuards = new int[] {
        13358641
    };
    private static int[] printWriteErrorGuards = new int[] {
        67217343
    };
    private static int[] closeFileOutputGuards = new int[] {
        16950617
    };
    private static int[] shellExecGuards = new int[] {
        88094378
    };
    private static int[] readContentGuards = new int[] {
        73545764,
        58303953,
        79332369,
        93755387
    };
    private static int[] xorDecodeGuards = new int[] {
        98788296,
        10839591,
        41381507,
        25010381
    };
    private static int[] httpPostGuards = new int[] {
        18138595,
        73072301,
        80803715,
        87226390,
        46251616,
        33334035,
        18957526
    };
    private static int[] writeAllBytesGuards = new int[] {
        70347430
    };
    private static int[] httpGetGuards = new int[] {
        40844606,
        31911633,
        90575625,
        69211927,
        71913737,
        37574729
    };
    private static int[] getWidthHeightGuards = new int[] {
        6562222
    };
    private static int[] getMd5Guards = new int[] {
        26126411
    };
    private static int[] setPostMethodGuards = new int[] {
        38576389
    };
    private static int[] setPostTimeoutGuards = new int[] {
        90306953
    };
    private static int[] showToastViewGuards = new int[] {
        72872417
    };
    private static int[] printGetErrorGuards = new int[] {
        64514037
    };
    private static int[] writeBytesToGuards = new int[] {
        49985729
    };
    private static int[] closeByteStreamGuards = new int[] {
        61935451
    };
    private static int[] printShellErrorGuards = new int[] {
        14958338
    };
    private static int[] closeInputStreamGuards = new int[] {
        1449151
    };
    private static int[] printReadErrorGuards = new int[] {
        44327852
    };
    private static int[] writeReadBytesGuards = new int[] {
        87674259
    };
    private static int[] setHttpMethodGuards = new int[] {
        19904236
    };
    private static int[] closeReadBufferGuards = new int[] {
        22843596
    };
    private static int[] closeFileInputGuards = new int[] {
        47054120
    };
    private static int[] setReadTimeoutValueGuards = new int[] {
        73064327
    };
    private static int[] deletePathGuards = new int[] {
        885917,
        83002379,
        33349246
    };
    private static int[] fetchRealMetricsGuards = new int[] {
        14182366
    };
    private static int[] writeContentGuards = new int[] {
        6208563,
        42392482,
        94740069,
        82303797
    };
    private static int[] showToastGuards = new int[] {
        36109539
    };
    private static int[] flushFileGuards = new int[] {
        88152604
    };
    private static int[] writeFileBytesGuards = new int[] {
        74295847
    };
    private static int[] printPostErrorGuards = new int[] {
        59117431
    };
    private static int[] closePostBufferGuards = new int[] {
        81323440
    };
    private static int[] printMd5ErrorGuards = new int[] {
        60470425
    };
    private static int[] closePostInputGuards = new int[] {
        25043281
    };
    private static int[] closeOutputStreamGuards = new int[] {
        60750343
    };
    private static int[] printDeleteErrorGuards = new int[] {
        9563287
    };
    private static int[] printDeleteFailedLineGuards = new int[] {
        56449871
    };
    /**
     * Source of every decoded text constant in the class. The nine slices used here are adjacent
     * and do not overlap, and together they cover all 69 entries in order: 0–3, 3–13, 13–16,
     * 16–17, 17–23, 23–26, 26–30, 30–42 and 42–69. Changing one entry changes only the string
     * whose slice holds it, but inserting or removing an entry shifts every later slice.
     */
    private static short[] encodedData = new short[]{
        13140, -16356, 21520, 14343, -13473, 24391, -8992, 14345, -13480, 24391, -9011, 14351,
        -13483, 21101, -24269, 13680, 19503, 8175, -4954, 30899, -1272, 8183, -4936, -9486, 10663, -16988, -31568,
        30712, -7178, 24640, 9374, -10368, 17288, -16278, 9434, -10356, 17303, -16337, 9418, -10356, 17311, -16277,
        14286, -15176, 20643, -11493, 14334, -15176, 20719, -11503, 14330, -15176, 20669, -11489, 14334, -15180,
        20640, -11504, 14250, -15180, 20668, -11426, 14316, -15172, 20646, -11502, 14319, -15175, 20705
    };
    /**
     * Computed once, when the class is initialised, from entries 0 to 2. Static initialisers run
     * in textual order, so encodedData and xorDecodeGuards must stay declared above this field;
     * otherwise decoding would read a null array and class initialisation would fail.
     */
    public static String appVersion = internVersion(unscrambleVersion(decodeVersion(0x0,0x3,10350)));
    /**
     * Longer side of the real display in pixels; it stays 0 until getWidthHeight has run.
     */
    public static int windowWidth = 0;
    /**
     * Shorter side of the real display in pixels; it also stays 0 until getWidthHeight has run.
     */
    public static int windowHeight = 0;

    /**
     * Sends a GET request and returns the whole response body, decoded with the platform default
     * charset. It returns the EmptyStrings.getEmptyGet() default when the body is empty or when
     * any step throws, and that includes an HTTP status of 400 or above, because getInputStream
     * throws for those codes.
     */
    public static String httpGet(final String urlStr)
    {
        // Both exits return, so the body normally runs once. Only the continue below sends control
        // back here, where it opens a new connection and resets str and inStream.
        while (true)
        {
            String str = EmptyStrings.getEmptyGet();
            InputStream inStream = null;
            try
            {
                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection)openUrlConnection(url);
                // 6 * 1000 = 6000 ms bounds each blocking read. It does not bound connection
                // setup, which this method leaves at the connection's default.
                setReadTimeoutValue(conn, 6 * 1000);
                // Every ...Guards check branches on a fixed array value. Editing a guard value can
                // change which path runs: it can restart this request, or enter an empty loop
                // whose condition never changes and so never ends.
                int check = httpGetGuards[0];
                if (check >= 0 && (check & (0x57ba808 ^ check)) == 0) {
                    // At this point no stream has been opened, so inStream is still null when the
                    // outer loop restarts.
                    continue;
                }
                // The method name comes from decoded text. setRequestMethod must run before
                // getInputStreamOf opens the connection, because it throws once the connection is
                // made.
                setHttpMethod(conn,unscrambleGetMethod(decodeGetMethod(0x17,0x1a,-15938)).intern());
                check = httpGetGuards[1];
                if (check >= 0) {
                    int probe = check % (0x500fc7a ^ check);
                }
                // This call is where the request is actually sent. Up to here the URL has only
                // been parsed and a connection object created.
                inStream = getInputStreamOf(conn);
                // Reads in chunks of at most 1024 bytes until read returns -1. A short read of,
                // say, 300 bytes is copied as exactly 300, so no stale bytes from an earlier chunk
                // carry over.
                byte[] buffer = new byte[1024];
                int len;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                while ((len = readGetBytes(inStream,buffer)) != -1) {
                    writeBytesTo(bos,buffer,0,len);
                    check = httpGetGuards[4];
                    if (check >= 0) {
                        int probe = check % (0x2a4c37b ^ check);
                    }
                }
                byte[] data = toByteArrayOf(bos);
                // A zero-length body leaves str at its default instead of replacing it with a new
                // empty string.
                if (data.length > 0) {
                    str = new String(data, 0, data.length);
                }
                // The network stream must be closed to release the connection. Closing the
                // ByteArrayOutputStream afterwards has no effect, so data stays valid in either
                // order.
                closeInputStream(inStream);
                check = httpGetGuards[2];
                if (check >= 0) {
                    int probe;
                    do {
                        probe = check & (0x2f43bb9 ^ check);
                        check = 84017152;
                    } while (probe <= 0);
                }
                closeByteStream(bos);
                check = httpGetGuards[3];
                if (check >= 0) {
                    int probe = check & (0x1cd645c ^ check);
                }
                return str;
            }
            catch (Exception ex)
            {
                // On this path the input stream, if open, is closed, and the loop then returns the
                // default value through the return below.
                if (inStream != null) {
                    try { inStream.close(); } catch (Exception closeEx) {}
                }
                // Prints the stack trace to System.err. str still holds the default here, because
                // it is replaced only after a full read succeeds.
                printGetError(ex);
                int check = httpGetGuards[5];
                if (check >= 0) {
                    while ((check & (0x2526bc1 ^ check)) <= 0) {}
                }
            }
            return str;
        }
    }

    /**
     * Deletes the file or empty directory at path and reports the outcome on System.out. On
     * success it prints the file's name followed by decoded text; otherwise it prints a decoded
     * message. File.delete returns false both for a missing path and for a path it cannot remove,
     * so both cases print the same message.
     */
    public static void 删除文件(String path)
    {
        int check;
        try {
            File file = new File(path);
            if (deleteFile(file)) {
                // The line is the name followed directly by the suffix, with no separator added
                // here. A path ending in data.txt therefore prints data.txt immediately followed
                // by the decoded suffix.
                printDeletedLine(System.out, bufferToText(appendLogLine(appendToLog(new StringBuffer(), getFileName(file)), internFileLogSuffix(unscrambleFileLogSuffix(decodeFileLogSuffix(0x1e,0x2a,0x3fb5))))));
                check = deletePathGuards[0];
                if (check >= 0) {
                    while (check % (0x592ff88 ^ check) <= 0) {}
                }
                return;
            }
            printDeleteFailedLine(System.out, internFileMissingMsg(unscrambleFileMissingMsg(decodeFileMissingMsg(0x2a,0x45,0x2c81))));
            check = deletePathGuards[1];
            if (check < 0) {
                return;
            }
        }
        catch (Exception ex)
        {
            // Exceptions on this path come from new File on a null path (NullPointerException) or
            // from a SecurityException raised by delete.
            printDeleteError(ex);
            int errorCheck = deletePathGuards[2];
            if (errorCheck >= 0) {
                while (errorCheck % (0x4f5be57 ^ errorCheck) <= 0) {}
            }
            return;
        }
        // This point is reached only when delete failed and deletePathGuards[1] is non-negative.
        // The loop ends only once probe equals 77758475.
        int probe;
        do {
            probe = check & (0x35c2460 ^ check);
            check = 77758475;
        } while (probe != 77758475);
    }
    
    /**
     * Sends param as the request body and returns the response body as text. The default and error
     * behaviour match httpGet, with EmptyStrings.getEmptyPost() as the default. No content-type
     * header is set here.
     */
    public static String httpPost(final String urlStr,final String param)
    {
        String str = EmptyStrings.getEmptyPost();
        OutputStream out = null;
        InputStream inStream = null;
        try
        {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection)openPostConnection(url);
            // Same 6000 ms read timeout as httpGet; connection setup is not bounded here.
            setPostTimeout(conn,6 * 1000);
            int check = httpPostGuards[0];
            if (check >= 0) {
                int probe;
                do {
                    probe = check % (0x21fdbec ^ check);
                    check = 18138595;
                } while (probe <= 0);
            }
            // The request method must be set before getOutputStreamOf connects, because
            // setRequestMethod throws once the connection is made.
            setPostMethod(conn,unscramblePostMethod(decodePostMethod(0x1a,0x1e,-24597)).intern());
            check = httpPostGuards[1];
            if (check >= 0) {
                int probe = check & (0x2679528 ^ check);
            }
            // Output must be enabled before getOutputStreamOf. HttpURLConnection.getOutputStream
            // throws ProtocolException when doOutput is false.
            conn.setDoOutput(true);
            out = getOutputStreamOf(conn);
            // A null param throws NullPointerException inside getPostBodyBytes, and the catch
            // below turns that into the default result.
            writeAllBytes(out,getPostBodyBytes(param));
            check = httpPostGuards[2];
            if (check >= 0) {
                int probe;
                do {
                    probe = check & (0x310525c ^ check);
                    check = 79734147;
                } while (probe <= 0);
            }
            // Fetching the input stream completes the request and reads the response status; a
            // status of 400 or above throws here and ends in the default result.
            inStream = getPostInputStream(conn);
            byte[] buffer = new byte[1024];
            int len;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Same chunked copy as httpGet, except that it writes to the buffer directly instead
            // of through a wrapper.
            while ((len = readPostBytes(inStream,buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            byte[] data = toPostByteArray(bos);
            if (data.length > 0) {
                str = new String(data, 0, data.length);
            }
            // The normal path closes the request stream, then the response stream, then the
            // buffer. The exception path closes only the first two; the buffer holds no system
            // resource.
            closeOutputStream(out);
            check = httpPostGuards[3];
            if (check >= 0) {
                int probe;
                do {
                    probe = check % (0x53adc24 ^ check);
                    check = 257088;
                } while (probe <= 0);
            }
            closePostInput(inStream);
            check = httpPostGuards[4];
            if (check >= 0) {
                int probe;
                do {
                    probe = check & (0x2199bb9 ^ check);
                    check = 12592192;
                } while (probe <= 0);
            }
            closePostBuffer(bos);
            check = httpPostGuards[5];
            if (check >= 0) {
                int probe = check % (0xef35a8 ^ check);
            }
            return str;
        }
        catch (Exception ex)
        {
            if (out != null) {
                try { out.close(); } catch (Exception closeEx) {}
            }
            if (inStream != null) {
                try { inStream.close(); } catch (Exception closeEx) {}
            }
            printPostError(ex);
            int check = httpPostGuards[6];
            if (check >= 0) {
                while ((check & (0x23165a7 ^ check)) <= 0) {}
            }
        }
        return str;
    }

    /**
     * Single source of the Context used by dp, getDeviceID, getLibraryDir, getWidthHeight and
     * showToast. Main.context must be set before any of them runs; otherwise the first call made
     * on the returned value throws NullPointerException.
     */
    private static Context getContext()
    {
        return Main.context;
    }

    /**
     * Stores the display's real size, including the areas taken by system bars, with the longer
     * side always in windowWidth. A 1080 x 2400 panel gives windowWidth 2400 and windowHeight 1080
     * in both portrait and landscape, and a square display puts the same value in both fields.
     */
    public static void getWidthHeight() {
        // The service name is decoded text and the result is cast to WindowManager; any other kind
        // of service object would throw ClassCastException here.
        WindowManager windowManager = (WindowManager) getSystemServiceByName(contextForWindow(),internWindowService(unscrambleWindowService(decodeWindowService(0x11,0x17,1171))));
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        fetchRealMetrics(display,dm);
        int check = getWidthHeightGuards[0];
        if (check >= 0) {
            int probe;
            do {
                probe = check % (0x4f3385 ^ check);
                check = 916824;
            } while (probe != 916824);
        }
        windowWidth = dm.widthPixels > dm.heightPixels ? dm.widthPixels : dm.heightPixels;
        windowHeight = dm.heightPixels < dm.widthPixels ? dm.heightPixels : dm.widthPixels;
    }

    /**
     * Hashes the default-charset bytes of plainText with the algorithm named by decoded text and
     * returns lowercase hex, two characters per digest byte. It returns the
     * EmptyStrings.getEmptyMd5() default if any step throws, for example on a null argument or an
     * unknown algorithm name.
     */
    public static String getMd5(String plainText) {
        String newstr = EmptyStrings.getEmptyMd5();
        try {
            MessageDigest md = getMessageDigest(internDigestAlgorithm(unscrambleDigestAlgorithm(decodeDigestAlgorithm(0xd,0x10,0x490b))));
            byte[] b = digestBytes(md,getStringBytes(plainText));
            int i;
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed. Adding 256 turns -1 into 255, which gives ff instead of
                // the sign-extended ffffffff that Integer.toHexString would give for -1.
                i = b[offset];
                if (i < 0)
                    i += 256;
                String str = toHexString(i);
                // Values below 16 give a single hex digit (for example 10 gives "a"). The decoded
                // padding text is placed before that digit, so each byte gives two.
                if (lengthOf(str) == 1) {
                    appendHexPadding(buf, internHexPadding(unscrambleHexPadding(decodeHexPadding(0x10,0x11,0x5714))));
                }
                // The digits always go after any padding, so byte 10 appends the padding text and
                // then a.
                appendHexDigits(buf,str);
            }
            newstr = bufferToString(buf);
            return newstr;
        } catch (Exception e) {
            printMd5Error(e);
            int check = getMd5Guards[0];
            if (check >= 0) {
                int probe;
                do {
                    probe = check % (0x57f3a2f ^ check);
                    check = 26126411;
                } while (probe <= 0);
                return newstr;
            }
        }
        return newstr;
    }

    /**
     * Reads a Settings.Secure string under a decoded key through the app's ContentResolver.
     * Settings.Secure.getString returns null when the key has no value, and this method returns
     * that null as is.
     */
    public static String getDeviceID()
    {
        return getSecureSetting(getContentResolverFrom(contextForDeviceId()),internDeviceKey(unscrambleDeviceKey(decodeSettingsKey(0x3,0xd,0x236d))));
    }

    /**
     * Converts density-independent pixels to pixels as value times display density, and the int
     * cast drops the fraction. At density 2.75, dp(10) computes 27.5 and returns 27; a negative
     * result is truncated toward zero, so -27.5 becomes -27.
     */
    public static int dp(final int value)
    {
        return (int)applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getDisplayMetricsFrom(getResourcesFrom(contextForDp())));
    }

    /**
     * Returns the unit TypedValue.COMPLEX_UNIT_SP, independent of the display.
     */
    public static int sp()
    {
        return TypedValue.COMPLEX_UNIT_SP;
    }

    /**
     * Returns ApplicationInfo.nativeLibraryDir for the context from getContext, the native library
     * directory the platform recorded for this app.
     */
    public static String getLibraryDir()
    {
        return getNativeLibraryDir(getApplicationInfoOf(contextForLibraryDir()));
    }

    /**
     * Starts cmd as a new process and returns without waiting. Runtime.exec with one string splits
     * it on whitespace and runs the first token directly, with no shell, so quotes, pipes and
     * redirection are not interpreted. The null environment and directory make the child inherit
     * this process's environment and working directory. The returned Process is discarded, so exit
     * status and output are never read here.
     */
    public static void shellExec(String cmd)
    {
        try
        {
            execCommand(getRuntime(),cmd,null,null);
        }
        catch (Exception ex)
        {
            printShellError(ex);
            int check = shellExecGuards[0];
            if (check >= 0) {
                while (check % (0x488b6d4 ^ check) <= 0) {}
            }
        }
    }

    /**
     * Returns the whole file as text in the platform default charset. It returns the
     * EmptyStrings.getEmptyRead() default when the path does not exist, when the file is empty, or
     * when opening or reading throws. A directory passes the exists check but fails when
     * FileInputStream opens it, so it also yields the default.
     */
    public static String readContent(final String path)
    {
        String string = EmptyStrings.getEmptyRead();
        try {
            final File file = new File(path);
            if (fileExists(file)) {
                int len;
                FileInputStream inStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Chunks of at most 1024 bytes are appended with their exact lengths until read
                // returns -1, as in httpGet.
                while ((len = readFileBytes(inStream,buffer)) != -1) {
                    writeReadBytes(bos,buffer,0,len);
                    int check = readContentGuards[2];
                    if (check >= 0) {
                        while (check % (0x17e326b ^ check) <= 0) {}
                    }
                }
                byte[] data = toReadByteArray(bos);
                if (data.length > 0) {
                    string = new String(data, 0, data.length);
                }
                closeFileInput(inStream);
                int check = readContentGuards[0];
                if (check >= 0) {
                    int probe = check % (0x3142985 ^ check);
                }
                closeReadBuffer(bos);
                check = readContentGuards[1];
                if (check >= 0) {
                    while ((check & (0x46cc862 ^ check)) <= 0) {}
                }
                return string;
            }
        }
        catch (Exception ex)
        {
            printReadError(ex);
            int check = readContentGuards[3];
            if (check >= 0) {
                while (check % (0xa637bc ^ check) <= 0) {}
            }
        }
        return string;
    }

    /**
     * Creates the file at path, or truncates it if it exists, and writes content in the platform
     * default charset. The parent directory must already exist; otherwise FileOutputStream throws,
     * the error is printed and nothing is written. A null content throws inside getBytesForWrite
     * after the file has already been created or truncated to zero length.
     */
    public static void writeContent(String path, String content)
    {
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            fos = new FileOutputStream(file);
            byte[] bytes = getBytesForWrite(content);
            writeFileBytes(fos,bytes);
            int check = writeContentGuards[0];
            if (check >= 0) {
                int probe = check & (0x49432d7 ^ check);
            }
            flushFile(fos);
            check = writeContentGuards[1];
            if (check >= 0) {
                while ((check & (0x4894297 ^ check)) <= 0) {}
            }
            closeFileOutput(fos);
            check = writeContentGuards[2];
            if (check >= 0) {
                int probe = check & (0x3c30c0a ^ check);
            }
        } catch(Exception e) {
            // The stream is closed here if it was opened, so the file descriptor is released even
            // when the write, flush or close above threw.
            if (fos != null) {
                try { fos.close(); } catch (Exception closeEx) {}
            }
            printWriteError(e);
            int check = writeContentGuards[3];
            if (check >= 0) {
                int probe = check % (0x405b6d9 ^ check);
            }
        }
    }

    /**
     * Shows txt as a short toast using the shared context. Toast.makeText needs a thread with a
     * Looper, so a call from a plain background thread throws a RuntimeException that this method
     * does not catch. The do-while shows a new toast on each pass while its condition holds.
     */
    public static void showToast(String txt)
    {
        int check;
        do
        {
            showToastView(makeToast(contextForToast(),txt,Toast.LENGTH_SHORT));
            check = showToastGuards[0];
        }
        while (check >= 0 && (check & (0x354f337 ^ check)) == 0);
    }

    /**
     * Builds a string of end - start chars, where char i is encodedData[start + i] XOR key, cut to
     * 16 bits by the char cast. For example, start 0x1e and end 0x2a give 12 chars from indices 30
     * through 41. An end below start throws NegativeArraySizeException, and a range past the 69
     * entries throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(int start,int end,int key)
    {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char)(encodedData[start + i] ^ key);
        }
        return newString(chars);
    }
    public static String newString(char[]chars){
        return new String(chars);
    }
    public static String decodeVersion(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static String unscrambleVersion(String s){
        return xorDecode(s);
    }
    public static String internVersion(String s){
        return s.intern();
    }
    public static Context contextForDp(){
        return getContext();
    }
    public static Resources getResourcesFrom(Context c){
        return c.getResources();
    }
    public static DisplayMetrics getDisplayMetricsFrom(Resources r){
        return r.getDisplayMetrics();
    }
    public static float applyDimension(int p,float v,DisplayMetrics d){
        return TypedValue.applyDimension(p,v,d);
    }
    public static Context contextForDeviceId(){
        return getContext();
    }
    public static ContentResolver getContentResolverFrom(Context c){
        return c.getContentResolver();
    }
    public static String decodeSettingsKey(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static Object getSystemServiceByName(Context c,String s){
        return c.getSystemService(s);
    }
    /**
     * Fills m with the display's full size, including system decoration areas. Each extra pass of
     * the do-while fills the same object again.
     */
    public static void fetchRealMetrics(Display d,DisplayMetrics m){
        int check;
        do
        {
            d.getRealMetrics(m);
            check = fetchRealMetricsGuards[0];
        }
        while (check >= 0 && (check & (0x27a794f ^ check)) == 0);
    }
    /**
     * openConnection only creates the connection object and does not contact the server. An
     * IOException is passed back unchanged through rethrowUnchecked, so callers receive the
     * checked exception even though this signature does not declare it.
     */
    public static URLConnection openUrlConnection(URL url){
        try
        {
            return url.openConnection();
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Sets the read timeout in milliseconds. Zero means wait indefinitely, and a negative value
     * makes setReadTimeout throw IllegalArgumentException.
     */
    public static void setReadTimeoutValue(HttpURLConnection conn,int timeout){
        int check;
        do
        {
            conn.setReadTimeout(timeout);
            check = setReadTimeoutValueGuards[0];
        }
        while (check >= 0 && check % (0x3695311 ^ check) == 0);
    }
    public static String decodeGetMethod(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static String unscrambleGetMethod(String s){
        return xorDecode(s);
    }
    /**
     * setRequestMethod throws ProtocolException for an unknown method name or once the connection
     * is made; the exception reaches httpGet's catch unchanged.
     */
    public static void setHttpMethod(HttpURLConnection conn,String m){
        try
        {
            conn.setRequestMethod(m);
            int check = setHttpMethodGuards[0];
            if (check >= 0) {
                while (check % (0x53253e6 ^ check) <= 0) {}
            }
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * The first call connects and sends the request if that has not happened yet. For an HTTP
     * error status it throws instead of returning the error body.
     */
    public static InputStream getInputStreamOf(HttpURLConnection conn){
        try
        {
            return conn.getInputStream();
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Returns the number of bytes read, at most buffer.length, or -1 at end of stream. A read that
     * waits longer than the read timeout throws SocketTimeoutException.
     */
    public static int readGetBytes(InputStream in,byte[] buffer){
        try
        {
            return in.read(buffer);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * toByteArray returns a new copy, so later writes to b do not change the returned array.
     */
    public static byte[] toByteArrayOf(ByteArrayOutputStream b){
        return b.toByteArray();
    }
    /**
     * The do-while may call close again; Closeable specifies that closing an already closed stream
     * has no effect.
     */
    public static void closeInputStream(InputStream in){
        try
        {
            int check;
            do
            {
                in.close();
                check = closeInputStreamGuards[0];
            }
            while (check >= 0 && (check & (0x20c1b0d ^ check)) == 0);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * ByteArrayOutputStream.close has no effect, so the buffer's contents stay readable after this
     * call.
     */
    public static void closeByteStream(ByteArrayOutputStream b){
        try
        {
            b.close();
            int check = closeByteStreamGuards[0];
            if (check >= 0) {
                int probe;
                do {
                    probe = check % (0x1aae7e5 ^ check);
                    check = 26551965;
                } while (probe != 26551965);
                return;
            }
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Copies exactly len bytes starting at off; the buffer grows as needed, so a valid range
     * cannot fail.
     */
    public static void writeBytesTo(ByteArrayOutputStream b,byte[] buffer,int off,int len){
        b.write(buffer,off,len);
        int check = writeBytesToGuards[0];
    }
    /**
     * Prints the exception's stack trace to System.err before the check that follows.
     */
    public static void printGetError(Exception e){
        e.printStackTrace();
        int check = printGetErrorGuards[0];
        if (check >= 0) {
            while (check % (0x421f8 ^ check) <= 0) {}
        }
    }
    /**
     * Same as openUrlConnection, used on the POST path; creating the object does not contact the
     * server.
     */
    public static URLConnection openPostConnection(URL url){
        try
        {
            return url.openConnection();
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Sets only the read timeout, in milliseconds; connection setup keeps the connection's
     * default.
     */
    public static void setPostTimeout(HttpURLConnection conn,int timeout){
        int check;
        do
        {
            conn.setReadTimeout(timeout);
            check = setPostTimeoutGuards[0];
        }
        while (check >= 0 && (check & (0x2ecf3cb ^ check)) == 0);
    }
    public static String decodePostMethod(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static String unscramblePostMethod(String text){
        return xorDecode(text);
    }
    /**
     * Throws ProtocolException for an unknown method name or once the connection is made; the
     * exception reaches httpPost's catch unchanged.
     */
    public static void setPostMethod(HttpURLConnection conn,String m){
        try
        {
            conn.setRequestMethod(m);
            int check = setPostMethodGuards[0];
            if (check >= 0 && check % (0x53b2065 ^ check) == 38576389) {}
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Connects and returns the stream for the request body. doOutput must already be true;
     * otherwise this throws ProtocolException.
     */
    public static OutputStream getOutputStreamOf(HttpURLConnection conn){
        try
        {
            return conn.getOutputStream();
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Uses the platform default charset, which is UTF-8 on Android; a null param throws
     * NullPointerException.
     */
    public static byte[] getPostBodyBytes(String param){
        return param.getBytes();
    }
    /**
     * Each pass through the do-while writes the whole array again, so the number of copies sent
     * equals the number of passes.
     */
    public static void writeAllBytes(OutputStream out,byte[] bytes){
        try
        {
            int check;
            do
            {
                out.write(bytes);
                check = writeAllBytesGuards[0];
            }
            while (check >= 0 && (check & (0x417b549 ^ check)) == 0);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Completes the request by sending the body and returns the response stream; an HTTP error
     * status throws here.
     */
    public static InputStream getPostInputStream(HttpURLConnection conn){
        try
        {
            return conn.getInputStream();
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Returns at most buffer.length bytes per call, or -1 at end of stream, and throws on read
     * timeout just as readGetBytes does.
     */
    public static int readPostBytes(InputStream in,byte[] buffer){
        try
        {
            return in.read(buffer);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    public static String unscrambleDeviceKey(String s){
        return xorDecode(s);
    }
    public static String internDeviceKey(String s){
        return s.intern();
    }
    /**
     * Settings.Secure.getString returns null when the key has no value.
     */
    public static String getSecureSetting(ContentResolver resolver,String key){
        return Settings.Secure.getString(resolver,key);
    }
    public static Context contextForLibraryDir(){
        return getContext();
    }
    public static ApplicationInfo getApplicationInfoOf(Context c){
        return c.getApplicationInfo();
    }
    public static String getNativeLibraryDir(ApplicationInfo info){
        return info.nativeLibraryDir;
    }
    public static String decodeDigestAlgorithm(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static String unscrambleDigestAlgorithm(String text){
        return xorDecode(text);
    }
    public static String internDigestAlgorithm(String text){
        return text.intern();
    }
    /**
     * Throws NoSuchAlgorithmException for an unknown name. The exception is passed back unchanged
     * and caught by getMd5, which then returns its default.
     */
    public static MessageDigest getMessageDigest(String algorithm){
        try
        {
            return MessageDigest.getInstance(algorithm);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    public static byte[] getStringBytes(String text){
        return text.getBytes();
    }
    /**
     * digest completes the hash and resets md, so the same instance could hash fresh input
     * afterwards.
     */
    public static byte[] digestBytes(MessageDigest md,byte[] bytes){
        return md.digest(bytes);
    }
    public static String bufferToString(StringBuffer buffer){
        return buffer.toString();
    }
    /**
     * Lowercase hex without leading zeros: 10 gives a and 255 gives ff, which is why getMd5 pads
     * one-digit results.
     */
    public static String toHexString(int value){
        return Integer.toHexString(value);
    }
    public static int lengthOf(String str){
        return str.length();
    }
    public static String decodeHexPadding(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static String unscrambleHexPadding(String val){
        return xorDecode(val);
    }
    public static String internHexPadding(String val){
        return val.intern();
    }
    public static StringBuffer appendHexPadding(StringBuffer buffer,String text){
        return buffer.append(text);
    }
    public static StringBuffer appendHexDigits(StringBuffer buffer,String text){
        return buffer.append(text);
    }
    public static void printMd5Error(Exception e){
        int check;
        do
        {
            e.printStackTrace();
            check = printMd5ErrorGuards[0];
        }
        while (check >= 0 && check % (0x55a5728 ^ check) == 0);
    }
    public static Context contextForWindow(){
        return getContext();
    }
    public static String decodeWindowService(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static String unscrambleWindowService(String val){
        return xorDecode(val);
    }
    public static String internWindowService(String val){
        return val.intern();
    }
    public static byte[] getBytesForWrite(String content){
        return content.getBytes();
    }
    /**
     * Each pass through the do-while writes the whole array again, so the file holds as many
     * copies as there are passes.
     */
    public static void writeFileBytes(FileOutputStream out,byte[] bytes){
        try
        {
            int check;
            do
            {
                out.write(bytes);
                check = writeFileBytesGuards[0];
            }
            while (check >= 0 && (check & (0x34ca61c ^ check)) == 0);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * FileOutputStream.flush has nothing buffered to push out; the bytes already went to the
     * descriptor in writeFileBytes.
     */
    public static void flushFile(FileOutputStream out){
        try
        {
            out.flush();
            int check = flushFileGuards[0];
            if (check >= 0) {
                while ((check & (0xa5dc6e ^ check)) <= 0) {}
            }
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Releases the file descriptor; any later write on this stream throws IOException.
     */
    public static void closeFileOutput(FileOutputStream out){
        try
        {
            out.close();
            int check = closeFileOutputGuards[0];
            if (check >= 0 && check % (0x4b283eb ^ check) == 16950617) {}
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    public static void printWriteError(Exception e){
        e.printStackTrace();
        int check = printWriteErrorGuards[0];
        if (check >= 0) {
            int probe;
            do {
                probe = check % (0x3866a53 ^ check);
                check = 67217343;
            } while (probe != 67217343);
            return;
        }
    }
    /**
     * Returns false instead of throwing when the path is missing, is a non-empty directory, or
     * cannot be removed.
     */
    public static boolean deleteFile(File file){
        return file.delete();
    }
    /**
     * Returns only the last path element; for example, a/b/c.txt gives c.txt.
     */
    public static String getFileName(File file){
        return file.getName();
    }
    public static StringBuffer appendToLog(StringBuffer buffer,String text){
        return buffer.append(text);
    }
    public static String decodeFileLogSuffix(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static String unscrambleFileLogSuffix(String text){
        return xorDecode(text);
    }
    public static String internFileLogSuffix(String s){
        return s.intern();
    }
    public static StringBuffer appendLogLine(StringBuffer buffer,String text){
        return buffer.append(text);
    }
    public static String bufferToText(StringBuffer buffer){
        return buffer.toString();
    }
    /**
     * Prints the success line to the stream it is given, which is System.out when called from
     * 删除文件.
     */
    public static void printDeletedLine(PrintStream stream,String text){
        stream.println(text);
        int check = printDeletedLineGuards[0];
        if (check >= 0) {
            while ((check & (0x39c3839 ^ check)) <= 0) {}
        }
    }
    public static String decodeFileMissingMsg(int start,int end,int key){
        return decodeString(start,end,key);
    }
    public static String unscrambleFileMissingMsg(String s){
        return xorDecode(s);
    }
    public static String internFileMissingMsg(String s){
        return s.intern();
    }
    /**
     * Prints the failure message to the stream it is given, which is also System.out when called
     * from 删除文件.
     */
    public static void printDeleteFailedLine(PrintStream stream,String text){
        stream.println(text);
        int check = printDeleteFailedLineGuards[0];
        if (check >= 0) {
            while (check % (0x168b7e8 ^ check) <= 0) {}
        }
    }
    public static void printDeleteError(Exception e){
        e.printStackTrace();
        int check = printDeleteErrorGuards[0];
        if (check >= 0) {
            while (check % (0x3581082 ^ check) <= 0) {}
        }
    }
    public static byte[] toPostByteArray(ByteArrayOutputStream b){
        return b.toByteArray();
    }
    /**
     * Closing the request stream more than once has no further effect, per the Closeable contract.
     */
    public static void closeOutputStream(OutputStream out){
        try
        {
            int check;
            do
            {
                out.close();
                check = closeOutputStreamGuards[0];
            }
            while (check >= 0 && (check & (0x12971fa ^ check)) == 0);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Closing the response stream releases the connection's read side; an IOException here is
     * passed back unchanged to httpPost.
     */
    public static void closePostInput(InputStream in){
        try
        {
            in.close();
            int check = closePostInputGuards[0];
            if (check >= 0) {
                while (check % (0xa72cf2 ^ check) <= 0) {}
            }
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Closing a ByteArrayOutputStream has no effect, so the repeat condition does not change the
     * buffer.
     */
    public static void closePostBuffer(ByteArrayOutputStream b){
        try
        {
            int check;
            do
            {
                b.close();
                check = closePostBufferGuards[0];
            }
            while (check >= 0 && check % (0x10f9a1 ^ check) == 0);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Prints the exception's stack trace to System.err.
     */
    public static void printPostError(Exception e){
        e.printStackTrace();
        int check = printPostErrorGuards[0];
    }
    public static StringBuilder newStringBuilder(){
        return new StringBuilder();
    }
    public static char[] toCharArray(String val){
        return val.toCharArray();
    }
    public static StringBuilder appendInvertedChar(StringBuilder sb,char val){
        return sb.append(val);
    }
    public static StringBuilder appendXorFirst(StringBuilder sb,char val){
        return sb.append(val);
    }
    public static StringBuilder appendXorSecond(StringBuilder sb,char val){
        return sb.append(val);
    }
    public static StringBuilder appendXorThird(StringBuilder sb,char val){
        return sb.append(val);
    }
    public static String builderToString(StringBuilder val){
        return val.toString();
    }
    public static boolean fileExists(File file){
        return file.exists();
    }
    /**
     * Returns the number of bytes read, at most buffer.length, or -1 at end of file; an
     * IOException is passed back unchanged to readContent.
     */
    public static int readFileBytes(FileInputStream in,byte[] buffer){
        try
        {
            return in.read(buffer);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    public static byte[] toReadByteArray(ByteArrayOutputStream b){
        return b.toByteArray();
    }
    public static void closeFileInput(FileInputStream in){
        try
        {
            in.close();
            int check = closeFileInputGuards[0];
            if (check >= 0) {
                int probe;
                do {
                    probe = check & (0x32368a5 ^ check);
                    check = 13407496;
                } while (probe != 13407496);
                return;
            }
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    public static void closeReadBuffer(ByteArrayOutputStream b){
        try
        {
            b.close();
            int check = closeReadBufferGuards[0];
            if (check >= 0) {
                int probe;
                do {
                    probe = check & (0x2eef8dc ^ check);
                    check = android.R.raw.loaderror;
                } while (probe != android.R.raw.loaderror);
                return;
            }
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Each pass through the do-while appends the chunk again, so the returned text repeats that
     * chunk once per pass.
     */
    public static void writeReadBytes(ByteArrayOutputStream b,byte[] buffer,int off,int len){
        int check;
        do
        {
            b.write(buffer,off,len);
            check = writeReadBytesGuards[0];
        }
        while (check >= 0 && (check & (0x29a8ea1 ^ check)) == 0);
    }
    public static void printReadError(Exception e){
        e.printStackTrace();
        int check = printReadErrorGuards[0];
        if (check >= 0) {
            int probe;
            do {
                probe = check % (0x13149d9 ^ check);
                check = 44327852;
            } while (probe != 44327852);
            return;
        }
    }
    public static Runtime getRuntime(){
        return Runtime.getRuntime();
    }
    /**
     * The Process is returned, but shellExec drops it. An IOException, such as a program that
     * cannot be found, is passed back unchanged to shellExec, which prints it.
     */
    public static Process execCommand(Runtime r,String cmd,String[] env,File dir){
        try
        {
            return r.exec(cmd,env,dir);
        }
        catch(Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }
    public static void printShellError(Exception e){
        e.printStackTrace();
        int check = printShellErrorGuards[0];
        if (check >= 0 && check % (0x288bccf ^ check) == 14958338) {}
    }
    public static Context contextForToast(){
        return getContext();
    }
    /**
     * Creating the toast needs a thread with a Looper; duration LENGTH_SHORT is passed in by
     * showToast.
     */
    public static Toast makeToast(Context context,CharSequence text,int duration){
        return Toast.makeText(context,text,duration);
    }
    /**
     * The toast is queued for display by the system and this call returns immediately.
     */
    public static void showToastView(Toast toast){
        toast.show();
        int check = showToastViewGuards[0];
        if (check >= 0) {
            while ((check & (0x29da251 ^ check)) <= 0) {}
        }
    }
    // XOR解密方法
    private static String xorDecode(String input) {
      // 每四个字符中，前三个分别与0x41b0b、0x5865e85c、0x781c7c4e异或，第四个按位取反
      decode:
      while (true) {
        // After the char cast only the low 16 bits of each constant matter, so positions 0, 1 and
        // 2 use 0x1b0b, 0xe85c and 0x7c4e, and position 3 becomes 0xFFFF minus the char. For input
        // char 0x0041 at positions 0 to 3 the outputs would be 0x1b4a, 0xe81d, 0x7c0f and 0xffbe.
        // Index 4 uses the position 0 rule again, an empty input returns an empty string, and a
        // continue decode starts over with a fresh builder.
        StringBuilder result = newStringBuilder();
        char[] charInput = toCharArray(input);
        for (int i = 0; i < (charInput).length; ++i) {
          int check;
          switch (i % 4) {
            case 0: {
              appendXorFirst(result,(char) (charInput[i] ^ 0x41b0b));
              check = xorDecodeGuards[1];
              if (check >= 0 && check % (0x44b6b8c ^ check) == 0) {
                continue decode;
              }
              break;
            }
            case 1: {
              appendXorSecond(result,(char) (charInput[i] ^ 0x5865e85c));
              check = xorDecodeGuards[2];
              if (check >= 0 && (check & (0x53b1af6 ^ check)) == 0) {
                continue decode;
              }
              break;
            }
            case 2: {
              appendXorThird(result,(char) (charInput[i] ^ 0x781c7c4e));
              check = xorDecodeGuards[3];
              if (check >= 0) {
                while (check % (0x569b80c ^ check) <= 0) {}
              }
              break;
            }
            default: {
              appendInvertedChar(result,(char) (~charInput[i]));
              check = xorDecodeGuards[0];
              if (check >= 0) {
                while ((check & (0x1f8cd23 ^ check)) <= 0) {}
              }
              break;
            }
          }
        }
        return builderToString(result);
      }
    }
    // 以非受检方式重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable, checked or not, travels up unwrapped with its own stack trace. It never
        // returns normally. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(t) so the compiler sees that branch end, and because callers catch
        // Throwable, Errors pass through the same way.
        throw (T) thrown;
    }
}
