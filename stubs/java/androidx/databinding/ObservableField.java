/* Stand-in for the Android data binding runtime's ObservableField (not served here). */
package androidx.databinding;

import java.io.Serializable;

/** A value holder that notifies its callbacks when set to a different object. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
