/*
 * Callbacks that SpringSystem.loop sends to each listener as a spring steps.
 */
package spring;

/**
 * 弹簧状态回调
 */
public interface SpringListener {
    void onSpringUpdate(Spring spring);
    void onSpringAtRest();
    void onSpringActivate();
    void onSpringEndStateChange();
}
