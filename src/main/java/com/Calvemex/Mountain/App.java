/*
 * At startup, builds a name string from the encoded data array, passes it with the application
 * context to ADRTLogCatReader, runs the normal Application startup and then publishes itself
 * through a static accessor. The name passes through three steps: decode XORs each short with a
 * key, unmaskChars rewrites each character by its position, and String.intern interns the result.
 * Most of the public static helpers are one-line wrappers around String or StringBuilder calls
 * that these steps go through.
 */
package com.Calvemex.Mountain;

import adrt.ADRTLogCatReader;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    /**
     * Set only at the end of onCreate, so getApp returns null until the application has finished
     * creating.
     */
    private static App sApp;

    @Override
    public void onCreate() {
        // Uses all 11 entries of data. Reporting happens before super.onCreate, so the context is
        // handed out before the base class has run its own setup.
        String contextName = intern(unmask(decodeString(0, 11, 32394)));
        reportContext(this, contextName);
        // Opaque guard; always falls through.
        int guard = createGuards[0];
        if (guard >= 0) {
            while ((guard & (0xfc9186 ^ guard)) <= 0) {}
        }
        super.onCreate();
        int flag = createGuards[1];
        if (flag >= 0) {
            int masked;
            do {
                masked = flag & (0x3fd9eba ^ flag);
                flag = 67117376;
            } while (masked != 67117376);
        }
        sApp = this;
    }

    public static App getApp() {
        return sApp;
    }
    private static int[] createGuards = {44066772, 91597280};
    private static int[] unmaskGuards = {50135213, 36044927, 25016442, 21959498};
    private static int[] reportGuards = {90805308};
    private static short[] data = new short[] {-19901, 26337, 17802, -32421, -19903, 26343, 17795, -32496, -19954, 26363, 17806};

    private static String decode(int start, int end, int key) {
        char[] result = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            // Each short is widened to int with its sign, XORed with the key and cast back to
            // char, which keeps only the low 16 bits, so negative entries decode the same way as
            // positive ones.
            result[i] = (char) (data[start + i] ^ key);
        }
        return newString(result);
    }

    public static String newString(char[] chars) {
        return new String(chars);
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static char[] toChars(String s) {
        return s.toCharArray();
    }

    /**
     * Despite their names, this helper and the next three only append. The caller applies the XOR
     * or the inversion before the call.
     */
    public static StringBuilder appendXorA(StringBuilder sb, char c) {
        return sb.append(c);
    }

    public static StringBuilder appendXorB(StringBuilder sb, char c) {
        return sb.append(c);
    }

    public static StringBuilder appendXorC(StringBuilder sb, char c) {
        return sb.append(c);
    }

    public static StringBuilder appendInverted(StringBuilder sb, char c) {
        return sb.append(c);
    }

    public static String builderToString(StringBuilder sb) {
        return sb.toString();
    }

    public static String decodeString(int start, int end, int key) {
        return decode(start, end, key);
    }

    public static String unmask(String s) {
        return unmaskChars(s);
    }

    public static String intern(String s) {
        return s.intern();
    }

    public static void reportContext(Context context, String name) {
        ADRTLogCatReader.onContext(context, name);
        int guard = reportGuards[0];
        if (guard >= 0) {
            int masked;
            do {
                masked = guard & (0x5d31c0 ^ guard);
                guard = 86017084;
            } while (masked != 86017084);
            return;
        }
    }

    private static String unmaskChars(String string) {
        StringBuilder sb = newBuilder();
        char[] chars = toChars(string);
        for (int i = 0; i < chars.length; i++) {
            // Characters are transformed in a repeating cycle of four by index. Positions 0, 4, 8
            // and so on are XORed with 0x4CCAA, positions 1, 5, 9 with 0x59D21804, positions 2, 6,
            // 10 with 0x7B3A3B6D, and positions 3, 7, 11 are bitwise complemented. An empty input
            // gives an empty result.
            switch (i % 4) {
                case 0: {
                    // The cast to char keeps only the low 16 bits, so only 0xCCAA of this key
                    // affects the result. For index 5, 5 % 4 = 1 selects case 1, where only 0x1804
                    // counts.
                    sb = appendXorA(sb, (char) (chars[i] ^ 0x4CCAA));
                    int guard = unmaskGuards[1];
                    if (guard >= 0) {
                        while (guard % (0x2a909c9 ^ guard) <= 0) {}
                    }
                    break;
                }
                case 1: {
                    sb = appendXorB(sb, (char) (chars[i] ^ 0x59D21804));
                    int guard = unmaskGuards[2];
                    if (guard >= 0) {
                        int masked;
                        do {
                            masked = guard & (0x220191c ^ guard);
                            guard = 22913122;
                        } while (masked != 22913122);
                    }
                    break;
                }
                case 2: {
                    sb = appendXorC(sb, (char) (chars[i] ^ 0x7B3A3B6D));
                    int guard = unmaskGuards[3];
                    if (guard >= 0) {
                        int masked;
                        do {
                            masked = guard & (0x2a6ef68 ^ guard);
                            guard = 21565442;
                        } while (masked != 21565442);
                    }
                    break;
                }
                default: {
                    sb = appendInverted(sb, (char) ~chars[i]);
                    int guard = unmaskGuards[0];
                    break;
                }
            }
        }
        return builderToString(sb);
    }
}
