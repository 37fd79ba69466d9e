/*
 * Keeps up to three elements in a ring of array slots. startIndex marks the first slot and index
 * marks the current slot, and both are -1 when the stack is empty. size works out the count from
 * those two markers alone. get turns a logical position into an array slot when the data does not
 * begin at slot 0.
 */
package util.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * 固定长度的栈
 */
public final class FixedLengthStack<E> {
    @NonNull
    public Object[] data = new Object[3];

    // 起始位置
    public int startIndex = -1;
    // 当前位置
    public int index = -1;

    @Nullable
    public E get(int index) {
        int max = 3;
        if (index >= max) {
            throw new IllegalArgumentException("max is--" + max + "--index is-->" + this.index);
        }
        // 数据环绕存放时，把逻辑下标换算为数组下标
        if (startIndex != 0 && this.index != max - 1) {
            // For example, with index 0 and startIndex 1, tail is 2: get(0) reads slot 1, and
            // get(2) gives wrapped 3, so it reads slot 0.
            int tail = max - (this.index + 1);
            int wrapped = max - tail + index;
            index = wrapped < max ? wrapped : index - tail;
        }
        return (E) data[index];
    }

    @SuppressWarnings("SpellCheckingInspection")
    @NonNull
    @Override
    public String toString() {
        return "FixedLengthStack{" +
                "mData=" + Arrays.toString(data) +
                "--Size-->" + size() +
                "--mIndex-->" + index +
                "--mStartIndex-->" + startIndex +
                '}';
    }

    public int size() {
        int lenValue = 3;
        if (startIndex == -1) {
            return 0;
        }
        if (startIndex == 0) {
            return index + 1;
        }
        // The ring is full when index sits just before startIndex, for example startIndex 1 and
        // index 0.
        if (startIndex - 1 == index) {
            return lenValue;
        }
        if (index > startIndex) {
            return (index - startIndex) + 1;
        }
        if (index == startIndex) {
            return 1;
        }
        // In the wrapped case, startIndex 2 and index 0 give (3 - 2) + (0 + 1) = 2.
        return (lenValue - startIndex) + (index + 1);
    }
}
