/*
 * Translates error-report string resource ids into numeric report codes and picks which
 * error-report strings to offer for a content category. errorCodesFor returns resource ids, not
 * numeric codes, so a caller that needs the code for a chosen entry passes it through errorCodeOf.
 * For example, category 8 yields errorreport_10 and errorreport_50, which errorCodeOf turns into
 * 10 and 50. Neither method keeps state between calls; both are plain lookups reached through the
 * shared INSTANCE.
 */
package app.image2;

import androidx.annotation.NonNull;
import com.dorsara.cn.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 该工具对象负责将 UI 层使用的报错文案索引映射为统一的报错编码，
 * 并为特定业务场景提供候选报错编码列表。
 */
public final class ErrorReportCodes {
    /**
     * Shared instance through which both non-static lookup methods are called; the class has no
     * fields, so sharing it carries no state.
     */
    @NonNull
    public static final ErrorReportCodes INSTANCE = new ErrorReportCodes();

    /**
     * 将内部报错文案索引转换为统一的报错编码，未知索引返回 -1。
     */
    public final int errorCodeOf(int textIndex) {
        // Compares the argument against each resource id in turn; ids errorreport_1 through
        // errorreport_10 map to the number in their name, so errorreport_7 gives 7.
        if (textIndex == R.string.errorreport_1) {
            return 1;
        } else if (textIndex == R.string.errorreport_2) {
            return 2;
        } else if (textIndex == R.string.errorreport_3) {
            return 3;
        } else if (textIndex == R.string.errorreport_4) {
            return 4;
        } else if (textIndex == R.string.errorreport_5) {
            return 5;
        } else if (textIndex == R.string.errorreport_6) {
            return 6;
        } else if (textIndex == R.string.errorreport_7) {
            return 7;
        } else if (textIndex == R.string.errorreport_8) {
            return 8;
        } else if (textIndex == R.string.errorreport_9) {
            return 9;
        } else if (textIndex == R.string.errorreport_10) {
            return 10;
        } else if (textIndex == R.string.errorreport_50) {
            return 50;
        } else if (textIndex == R.string.errorreport_custom) {
            // The custom entry does not follow the suffix pattern: it yields 100, while
            // errorreport_50 yields 50.
            return 100;
        } else {
            // Any other value, including 0 or the id of an unrelated string, yields -1, so callers
            // must check for -1 before treating the result as a code.
            return -1;
        }
    }

    /**
     * 根据内容分类 ID 返回对应的候选报错文案列表，
     * 从而实现“内容类型 → 候选报错原因”的映射。
     */
    @NonNull
    public final List<Integer> errorCodesFor(int categoryId) {
        // Each known category returns a fixed list of resource ids. Every non-empty list this
        // method returns includes errorreport_50 as its last entry, and neither errorreport_3 nor
        // errorreport_custom appears in any of them.
        if (categoryId == 4) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_1,
                    R.string.errorreport_4,
                    R.string.errorreport_10,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 6) {
            // Categories 4 and 6 get identical lists, but each branch builds its own, so changing
            // one leaves the other as it is.
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_1,
                    R.string.errorreport_4,
                    R.string.errorreport_10,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 8) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_10,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 11) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_1,
                    R.string.errorreport_4,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 15) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_2,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 17) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_1,
                    R.string.errorreport_2,
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 18) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 20) {
            // Entries keep the order written here, which is not always ascending: category 20
            // lists errorreport_8 before errorreport_7, while category 24 lists 7 before 8.
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_8,
                    R.string.errorreport_7,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 24) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 26) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 28) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_2,
                    R.string.errorreport_4,
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 31) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 40) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 41) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_10,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 43) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_5,
                    R.string.errorreport_6,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 44) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_5,
                    R.string.errorreport_6,
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 45) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_5,
                    R.string.errorreport_6,
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 49) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_2,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 50) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 51) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_2,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 52) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 53) {
            // Uses the single-element overload of listOf; category 53 offers only errorreport_50.
            return CollectionsKt.listOf(R.string.errorreport_50);
        } else if (categoryId == 54) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_4,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 55) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_4,
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 56) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_1,
                    R.string.errorreport_2,
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 57) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_9,
                    R.string.errorreport_7,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 58) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_1,
                    R.string.errorreport_2,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 59) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 60) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_1,
                    R.string.errorreport_2,
                    R.string.errorreport_7,
                    R.string.errorreport_8,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 62) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_1,
                    R.string.errorreport_4,
                    R.string.errorreport_50,
            });
        } else if (categoryId == 63) {
            return CollectionsKt.listOf(new Integer[]{
                    R.string.errorreport_2,
                    R.string.errorreport_50,
            });
        } else {
            // Categories without their own branch reach this membership test. The id list is
            // rebuilt on every call and searched linearly, so 3010 matches while 3005 falls
            // through to the empty result.
            if (CollectionsKt.listOf(new Integer[]{
                    3003,
                    3004,
                    3006,
                    3010,
                    3011,
                    3015,
                    3016,
                    3017,
                    3018,
                    3019,
                    3029,
                    3031,
                    3032,
                    3033,
                    3034,
            }).contains(categoryId)) {
                // Categories in the list above offer only errorreport_50, the same as category 53.
                return CollectionsKt.listOf(R.string.errorreport_50);
            }
            // Any unlisted category, including 0 and negative values, yields an empty list rather
            // than null, so the result can be iterated without a null check. The lists from listOf
            // and emptyList are read-only Kotlin lists, so copy one before adding entries.
            return CollectionsKt.emptyList();
        }
    }
}
