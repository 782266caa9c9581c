package observers;

import androidx.lifecycle.Observer;

import com.bralazo.birthday.photo.frame.wishes.tools.FileSaveHelper;

import model.FileResult;

/**
 * Hands each FileResult posted by a FileSaveHelper (kind 8) to the helper's callback, on the main
 * thread.
 */
public final class DispatchingObserver implements Observer {
    public final int kind;
    public final Object target;

    public DispatchingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        FileResult result = (FileResult) value;
        FileSaveHelper helper = (FileSaveHelper) this.target;
        if (helper.callback != null) {
            helper.callback.onFileCreateResult(result.success, result.path, result.error, result.uri);
        }
    }
}
