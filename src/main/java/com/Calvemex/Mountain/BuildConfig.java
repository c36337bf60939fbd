package com.Calvemex.Mountain;

public final class BuildConfig {
    private static int[] unmaskGuards = {92819633, 15330935, 61075531, 46729733};

    public static final boolean DEBUG = false;

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static char[] toChars(String s) {
        return s.toCharArray();
    }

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

    private static String unmask(String string) {
        restart:
        while (true) {
            StringBuilder sb = newBuilder();
            char[] chars = toChars(string);
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        sb = appendXorA(sb, (char) (chars[i] ^ 0x36754));
                        int guard = unmaskGuards[1];
                        if (guard >= 0 && guard % (0x58c4e03 ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        sb = appendXorB(sb, (char) (chars[i] ^ 0x582AD017));
                        int guard = unmaskGuards[2];
                        break;
                    }
                    case 2: {
                        sb = appendXorC(sb, (char) (chars[i] ^ 0x50A66722));
                        int guard = unmaskGuards[3];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard & (0x3e66a6e ^ guard);
                                guard = 589825;
                            } while (masked != 589825);
                        }
                        break;
                    }
                    default: {
                        sb = appendInverted(sb, (char) ~chars[i]);
                        int guard = unmaskGuards[0];
                        if (guard >= 0 && (guard & (0x7c741a ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return builderToString(sb);
        }
    }
}
