package spring;

/**
 * 弹簧系统每帧循环前后的回调
 */
public interface SystemListener {
    /**
     * Called at the start of SpringSystem.loop, before the springs.
     */
    void onBeforeLoop();
    /**
     * Called at the end of SpringSystem.loop, after the springs.
     */
    void onAfterLoop();
}
