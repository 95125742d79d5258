package unnamed;

/**
 * 参数规范化工具类
 * 提供窗口大小、清晰度和模式的规范化处理
 */
public class ParamNormalizer {

    /**
     * 窗口大小限制
     *
     * @param size 原始窗口大小
     * @param isWidth 是否为宽度
     * @return int 规范化后的窗口大小
     */
    public static int clampWindowSize(int size, boolean isWidth) {
        // Out-of-range sizes, including zero and negatives, go to the maximum, not the nearest
        // bound: width 0 or 600 gives 512, height 300 gives 256.
        if (isWidth) {
            return 1 <= size && size <= 512 ? size : 512;
        } else {
            return 1 <= size && size <= 256 ? size : 256;
        }
    }

    /**
     * 清晰度限制
     *
     * @param level 原始清晰度
     * @return int 规范化后的清晰度
     */
    public static int clampLevel(int level) {
        // The same rule applies here: 0 and 20 both give 15.
        return 1 <= level && level <= 15 ? level : 15;
    }

    /**
     * 规范化信息流模式
     *
     * @param type          原始模式
     * @param isAggregation 是否为聚合视图
     * @return int 规范化后的模式
     */
    public static int normalizeType(int type, boolean isAggregation) {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
                return type;
            case 8:
                // Mode 8 is kept only for aggregation views and otherwise becomes 3.
                return isAggregation ? type : 3;
            default:
                // Unknown modes default to 4 for aggregation views and 3 elsewhere.
                return isAggregation ? 4 : 3;
        }
    }
}
