package ad.frame;

import ad.animation.FrameTickListener;

/**
 * Frame listener bound to a Choreographer ticker through the parent constructor.
 */
public final class ChoreographerFrameTicker extends FrameTickListener {
    public ChoreographerFrameTicker(ChoreographerTicker ticker) {
        super(ticker);
    }
}
