/*
 * Declares a generic single-method callback that receives one value of type T.
 */
package support;

public interface ResultListener<T> {
    void onResult(T t);
}
