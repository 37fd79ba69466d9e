package ad.frame;

import spring.FrameTickListener;

/**
 * Frame listener bound to a Choreographer ticker through the parent constructor.
 */
public final class ChoreographerFrameTickListener extends FrameTickListener {
    public ChoreographerFrameTickListener(ChoreographerTicker ticker) {
        super(ticker);
    }
}
