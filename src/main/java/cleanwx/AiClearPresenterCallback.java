/*
 * Adds each batch's freed bytes to the presenter's deletedSize, then passes that batch size on to
 * the presenter's listeners.
 */
package cleanwx;

public class AiClearPresenterCallback implements AiClearDeleteCallback {
    private final AiClearPresenter presenter;

    public AiClearPresenterCallback(AiClearPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDeleted(long size) {
        presenter.deletedSize += size;
        presenter.notifyDeleted(size);
    }
}
