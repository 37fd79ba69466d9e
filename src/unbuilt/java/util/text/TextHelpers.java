package util.text;

import java.io.File;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

/**
 * 字符串拼接等辅助方法
 */
public final class TextHelpers {

    /**
     * 拼接 Number 对象的类名和消息文本
     * src: 源 Number 对象；message: 后续追加的消息字符串
     */
    public static String appendClassName(Number src, String message) {
        // Yields the Number's fully qualified class name with the message appended directly after
        // it, with no separator.
        return src.getClass().getName().concat(message);
    }

    /**
     * 拼接前缀、文件对象和后缀
     * prefix: 消息前缀；file: 文件对象；suffix: 消息后缀
     */
    public static String joinWithFile(String prefix, File file, String suffix) {
        // A null file appends the text "null"; otherwise the File's toString is used.
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    /**
     * 向 StringBuilder 追加 long 和 char 并返回结果字符串
     * builder: 目标 StringBuilder；value: long 数值；c: 字符
     */
    public static String appendLongAndChar(StringBuilder builder, long value, char c) {
        // The builder keeps what is appended; a builder holding "id", with 42 and ':', returns
        // "id42:".
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * 拼接起始字符串、SimpleTypeMarker 对象和结尾字符串
     * start: 起始字符串；marker: 标记对象；end: 结尾字符串
     */
    public static StringBuilder buildWithMarker(String start, SimpleTypeMarker marker, String end) {
        // Returns the builder, not a String; a null start throws NullPointerException, while a
        // null marker appends the text "null".
        return new StringBuilder(start).append(marker).append(end);
    }

    /**
     * 向 StringBuilder 追加四段字符串并返回结果字符串
     * src: 目标 StringBuilder；str1~str4: 待追加的四段字符串
     */
    public static String appendFour(StringBuilder src, String str1, String str2, String str3, String str4) {
        // A null part appends the text "null"; src keeps all four parts after the call.
        src.append(str1);
        src.append(str2);
        src.append(str3);
        src.append(str4);
        return src.toString();
    }

    /**
     * 向 StringBuilder 追加三段字符串（无返回值）
     * src: 目标 StringBuilder；str1~str3: 待追加的三段字符串
     */
    public static void appendThree(StringBuilder src, String str1, String str2, String str3) {
        // Unlike appendFour, nothing is returned; callers read the joined text from src.
        src.append(str1);
        src.append(str2);
        src.append(str3);
    }

    /**
     * 将类型编号转为名称（1-Document, 2-RenderOptions, 其余为 "null"）
     */
    public static String typeName(int type) {
        // Case 0 and every unknown number both fall through to the literal text "null", not a null
        // reference.
        switch (type) {
            case 0:
                break;
            case 1:
                return "Document";
            case 2:
                return "RenderOptions";
            default:
                break;
        }
        return "null";
    }

    /**
     * 取出无符号 short 数组中的元素并交给回调处理
     */
    public static Object invokeWithElement(short[] values, int index, Function1 function) {
        // The short is read as an unsigned value and boxed before the callback, so -1 in the array
        // arrives as 65535.
        return function.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(values, index)));
    }

}
