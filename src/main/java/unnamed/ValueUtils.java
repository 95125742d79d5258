/*
 * Static helpers for value conversion. Scaling reads scale and screenWidth, which setScale stores;
 * until it is called both are zero, so scaled results are zero. Parsed integers are kept in a
 * 100-entry LruCache2.
 */
package unnamed;

/**
 * 各种类型值转换的工具类
 */
public class ValueUtils {

    private static float scale;
    private static int screenWidth;
    /**
     * The design width that scaleToPx divides by. Pixel values are given against this width.
     */
    private static int designWidth = 750;

    /**
     * 缓存样式字符串转成整数的结果
     */
    private static final LruCache2<String, Integer> intCache;

    static {
        intCache = new LruCache2<>(100);
    }

    /**
     * 按比例缩放后四舍五入取整
     */
    public static int roundScaled(double value) {
        // A negative scale falls back to 1.0, but a zero scale is kept and yields 0.
        float scale = ValueUtils.scale;
        if (scale < 0.0f) {
            scale = 1.0f;
        }
        // Rounds half away from zero. With scale 2, 1.3 gives (int)3.1 = 3 and -1.3 gives -3.
        if (value >= 0) {
            return (int) (value * scale + 0.5);
        } else {
            return -(int) (-value * scale + 0.5);
        }
    }

    public static void setScale(float scale, int screenWidth) {
        ValueUtils.scale = scale;
        ValueUtils.screenWidth = screenWidth;
    }

    /**
     * 判断字符串两边是否有${},@{}
     */
    public static boolean isDollarPlaceholder(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        int len = text.length();
        // A length of 3 is rejected, so "${}" returns false while "${a}" returns true.
        if (len <= 3) {
            return false;
        }
        return (text.charAt(0) == '$' && text.charAt(1) == '{' && text.charAt(len - 1) == '}')
                || (text.charAt(0) == '@' && text.charAt(1) == '{' && text.charAt(len - 1) == '}');
    }

    /**
     * 判断字符串两边是否有@{}
     */
    public static boolean isAtPlaceholder(String text) {
        // Unlike isDollarPlaceholder, this accepts "@{}" with nothing inside. "@{" still fails,
        // because its last character is '{'.
        if (text == null || text.length() < 2) {
            return false;
        }
        int len = text.length();
        return text.charAt(0) == '@' && text.charAt(1) == '{' && text.charAt(len - 1) == '}';
    }

    public static int parseIntCached(String intText) {
        try {
            LruCache2<String, Integer> intCache = ValueUtils.intCache;
            // A cache hit skips IntParser. A value is cached only after a parse succeeds, so a bad
            // string is parsed again on every call.
            Integer v = intCache.get(intText);
            if (v != null) {
                return v.intValue();
            }
            Integer iv = IntParser.parse(intText);
            intCache.put(intText, iv);
            return iv;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int scaleToPx(double px) {
        // px is a double, so the division keeps its fraction. For example, screenWidth 1080 and px
        // 100 give 144.0 + 0.5, truncated to 144.
        return (int) (px * screenWidth / designWidth + 0.5);
    }

    /**
     * Boolean 原样返回，"true"/"false" 字符串（忽略大小写）转成 Boolean，其他返回 null
     */
    public static Boolean toBoolean(Object src) {
        if (src instanceof Boolean) {
            return (Boolean) src;
        }
        if (src instanceof String) {
            String str = (String) src;
            // Any other string, including "yes" or "1", returns null.
            if ("true".equalsIgnoreCase(str)) {
                return Boolean.TRUE;
            } else if ("false".equalsIgnoreCase(str)) {
                return Boolean.FALSE;
            }
        }
        return null;
    }

    /**
     * Float
     */
    public static Float toFloat(Object src) {
        if (src instanceof Float) {
            return (Float) src;
        }
        // The Double branch gives the same result as the Number branch that follows it.
        if (src instanceof Double) {
            return ((Double) src).floatValue();
        }
        if (src instanceof Number) {
            return ((Number) src).floatValue();
        }

        if (src instanceof String) {
            try {
                return Float.valueOf((String) src);
            } catch (NumberFormatException e) {
            }
        }
        return null;
    }

    /**
     * Integer
     */
    public static Integer toInteger(Object src) {
        if (src instanceof Integer) {
            return (Integer) src;
        }
        if (src instanceof Number) {
            return ((Number) src).intValue();
        }

        if (src instanceof String) {
            try {
                // The string is parsed as a double, then truncated, so "3.9" becomes 3 and "-3.9"
                // becomes -3.
                return (int) Double.parseDouble((String) src);
            } catch (NumberFormatException e) {
            }
        }
        return null;
    }

    /**
     * String
     */
    public static String toStringOrNull(Object src) {
        if (src instanceof String) {
            return (String) src;
        }
        if (src != null) {
            return String.valueOf(src);
        }
        return null;
    }

}
