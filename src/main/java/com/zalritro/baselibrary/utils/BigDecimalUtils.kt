/*
 * Does decimal arithmetic on numeric strings with BigDecimal and returns plain strings. Each
 * operation parses, computes, strips trailing zeros and formats with toPlainString, so results
 * never use exponent notation. Any exception inside the try, such as a null or non-numeric input
 * or a division by zero, is printed and becomes "0". Methods taking a scale reject a negative one
 * with IllegalArgumentException before the try, so that error reaches the caller. The scaled mul
 * and both round overloads finish through subZeroAndDot.
 */
package com.zalritro.baselibrary.utils

import android.text.TextUtils
import java.math.BigDecimal

/**
 * Description: (高精度)小数工具类
 */
object BigDecimalUtils {

    /**
     * 提供加法运算
     *
     * @param valueA 被加数
     * @param valueB 加数
     * @return 返回两个参数的和
     */
    fun add(valueA: String?, valueB: String?): String {
        return try {
            // stripTrailingZeros alone can give exponent form, e.g. "50" + "50" = 100 becomes
            // 1E+2; toPlainString writes it back as "100".
            BigDecimal(valueA).add(BigDecimal(valueB)).stripTrailingZeros()
                .toPlainString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 提供加法运算
     *
     * @param values 被加数
     * @return 返回所有参数的和
     */
    fun add(vararg values: String): String {
        return try {
            // Starting from zero makes an empty call return "0". One unparsable element makes the
            // whole result "0", not a partial total.
            var firstParm = BigDecimal("0")
            values.forEach {
                val nextParm = BigDecimal(it)
                firstParm = firstParm.add(nextParm)
            }
            firstParm.stripTrailingZeros().toPlainString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 提供减法运算
     *
     * @param valueA 被减数
     * @param valueB 减数
     * @return 返回两个参数的差
     */
    fun sub(valueA: String?, valueB: String?): String {
        return try {
            BigDecimal(valueA).subtract(BigDecimal(valueB)).stripTrailingZeros()
                .toPlainString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 提供乘法运算,对最终计算结果不作改变精度处理
     *
     * @param valueA 被乘数
     * @param valueB 乘数
     * @return 返回两个参数的积
     */
    fun mul(valueA: String?, valueB: String?): String {
        return try {
            BigDecimal(valueA).multiply(BigDecimal(valueB)).stripTrailingZeros()
                .toPlainString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 提供乘法运算,并制定保留小数点位数
     *
     * @param valueA 被乘数
     * @param valueB 乘数
     * @return 返回两个参数的积
     */
    fun mul(valueA: String?, valueB: String?, scale: Int): String {
        return try {
            // The exact product is rounded afterwards with HALF_UP, e.g. "1.25" × "1.1" = 1.375 at
            // scale 2 gives "1.38". A negative scale makes round throw inside this try, so here it
            // yields "0" instead of propagating.
            val mul = BigDecimal(valueA).multiply(BigDecimal(valueB)).stripTrailingZeros().toPlainString()
            round(mul, scale)
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 提供除法运算，按照默认精度2位
     *
     * @param valueA 被除数
     * @param valueB 除数
     * @return 返回两个参数的商
     */
    fun div(valueA: String?, valueB: String?): String {
        // E.g. "10" / "4" = 2.50, stripped to "2.5"; "1" / "3" gives "0.33".
        return div(valueA, valueB, 2)
    }

    /**
     * 提供除法运算，制定精度，四舍五入
     * valueA:被除数，valueB:除数，scale:除法后保留的小数位
     * */
    fun div(valueA: String?, valueB: String?, scale: Int): String {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        return try {
            BigDecimal(valueA).divide(BigDecimal(valueB), scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 提供除法运算，制定精度
     * valueA:被除数，valueB:除数，scale:除法后保留的小数位(小数点位数)，isFloor: true-ROUND_UP false-ROUND_DOWN
     * */
    fun div(valueA: String?, valueB: String?, scale: Int, isFloor: Boolean): String {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        return try {
            val bigDecimal1 = BigDecimal(valueA)
            val bigDecimal2 = BigDecimal(valueB)
            // true rounds away from zero and false truncates toward zero, e.g. "2" / "3" at scale
            // 2 gives "0.67" or "0.66", and "-2" / "3" gives "-0.67" or "-0.66".
            if (isFloor) {
                bigDecimal1.divide(bigDecimal2, scale, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString()
            } else {
                bigDecimal1.divide(bigDecimal2, scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 提供精确的小数位四舍五入处理
     *
     * @param value 需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    fun round(value: String?, scale: Int): String {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        return try {
            // Dividing by one at the given scale is what rounds the value, e.g. "2.345" at scale 2
            // gives "2.35".
            val div = BigDecimal(value).divide(
                BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP
            ).stripTrailingZeros().toPlainString()
            //去除小数点多余的0
            subZeroAndDot(div)
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 提供精确的小数位舍入处理(ROUND_HALF_DOWN)
     *
     * @param value  需要舍入的数字
     * @param scale  小数点后保留几位
     * @param isdown 未使用
     * @return 舍入后的结果
     */
    fun round(value: String?, scale: Int, isdown: Boolean): String {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        return try {
            // HALF_DOWN differs only on an exact half: "2.345" at scale 2 gives "2.34", while
            // "2.3451" still gives "2.35".
            val div = BigDecimal(value).divide(
                BigDecimal("1"),
                scale,
                BigDecimal.ROUND_HALF_DOWN
            ).stripTrailingZeros().toPlainString()
            //去除小数点多余的0
            subZeroAndDot(div)
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 删除多余的0
     * @param s 需要删除多余0的数字
     * @return 删除多余0后的结果
     */
    fun subZeroAndDot(s: String): String {
        var tempS = s
        // Only strings with a dot after the first character are changed, so "100" keeps its zeros;
        // "1.500" becomes "1.5", and "2.0" becomes "2." and then "2".
        if (!TextUtils.isEmpty(tempS) && tempS.indexOf(".") > 0) {
            //去掉多余的0
            tempS = tempS.replace("0+?$".toRegex(), "")
            //如最后一位是.则去掉
            tempS = tempS.replace("[.]$".toRegex(), "")
        }
        return tempS
    }


    /**
     * 提供精确的小数位数比较处理
     *
     * @param valueA 比较的数字
     * @param valueB 比较的数字
     * @return -1 小于，0 等于，1 大于
     */
    fun compare(valueA: String?, valueB: String?): Int {
        return try {
            // Null counts as zero, so compare(null, "0") is 0; an unparsable input also returns 0,
            // the same as equal.
            val f1 = valueA ?: "0"
            val f2 = valueB ?: "0"
            BigDecimal(f1).compareTo(BigDecimal(f2))
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }
    }
}
