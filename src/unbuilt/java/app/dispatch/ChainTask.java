/*
 * Runs a linked chain of transform steps: each node takes its input from the previous node unless
 * one was given, stores its output in result, then runs the next node. Before working, a node
 * reposts itself and returns if its mode asks for a different thread.
 */
package app.dispatch;

import java.lang.ref.SoftReference;

import app.download.manager.DownloadTaskRegistry;
import app.download.manager.TaskScheduler;

/**
 * 只支持执行当前任务，不支持当前线程阻塞等待执行结果
 * 需要注意内存泄漏
 *
 * @param <P> 参数类型，上一节点不为空时可为空
 * @param <R> 执行结果类型
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChainTask<P, R> implements Runnable {
    public final SoftReference<Transformer<P, R>> callbackRef;
    public P input;

    @SuppressWarnings("FieldCanBeLocal")
    public final int mode;

    public ChainTask<?, P> previous;
    public ChainTask<R, ?> next;
    public R result;

    public ChainTask(int threadMode, Transformer callback, String input) {
        mode = threadMode;
        // Held softly, so once the callback is collected this node and every later node stop
        // without running.
        this.callbackRef = new SoftReference<>(callback);
        this.input = (P) input;
    }

    public interface Transformer<PARAM, RESULT> {
        RESULT transform(PARAM t);
    }

    @Override
    public final void run() {
        // 0: run on the main thread, 1 and 2: run off the main thread
        if (mode == 0) {
            if (!ToolUtils.isMainThread()) {
                DownloadTaskRegistry.getInstance().mainHandler.post(this);
                return;
            }
        } else if (mode == 1) {
            if (ToolUtils.isMainThread()) {
                TaskScheduler.Holder.INSTANCE.postBackgroundTask(this, false);
                return;
            }
        } else if (mode == 2) {
            if (ToolUtils.isMainThread()) {
                TaskScheduler.Holder.INSTANCE.postBackgroundTask(this, false);
                return;
            }
        }
        // An explicit input wins; null falls back to the previous node's result.
        if (input == null && previous != null) {
            input = previous.result;
        }
        final Transformer<P, R> callback = callbackRef.get();
        if (callback == null) {
            return;
        }
        result = callback.transform(input);
        // The next node runs on this thread unless its own mode reposts it.
        if (next != null) next.run();
    }

    public final void runFromRoot() {
        // Walks back to the first node so the whole chain runs in order.
        if (previous != null) {
            previous.runFromRoot();
            return;
        }
        run();
    }
}
