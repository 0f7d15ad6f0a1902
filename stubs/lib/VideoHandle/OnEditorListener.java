package VideoHandle;

/**
 * Stand-in for the EpMedia editor callback (a video renderer, not served by any registry).
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
