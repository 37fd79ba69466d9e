package ad.frame;

import spring.SpringSystem;

/**
 * Spring system driven by a Choreographer ticker, bound through the parent constructor.
 */
public final class ChoreographerSpringSystem extends SpringSystem {
    /**
     * The ticker is handed to the parent constructor; this class keeps no state of its own.
     */
    public ChoreographerSpringSystem(ChoreographerTicker ticker) {
        super(ticker);
    }
}
