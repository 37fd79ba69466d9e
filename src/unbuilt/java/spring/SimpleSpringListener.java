/*
 * Gives empty bodies for every SpringListener callback so a subclass only overrides
 * onSpringUpdate; the other three are final.
 */
package spring;

/**
 * 简单的spring监听 自行实现所需方法
 */
public class SimpleSpringListener implements SpringListener {
    @Override
    public void onSpringUpdate(Spring spring) {

    }

    @Override
    public final void onSpringAtRest() {

    }

    @Override
    public final void onSpringActivate() {

    }

    @Override
    public final void onSpringEndStateChange() {

    }
}
