/*
 * Publishes the review flag through one LiveData; setValue must run on the main thread, and
 * observeForever observers stay registered and get the latest published value when they register.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ReviewStateNotifier {
    private static final ReviewStateNotifier INSTANCE = new ReviewStateNotifier();
    private final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public static ReviewStateNotifier getInstance() {
        return INSTANCE;
    }

    public void observe(Observer<Boolean> observer) {
        state.observeForever(observer);
    }

    public void publish(boolean review) {
        state.setValue(review);
    }
}
