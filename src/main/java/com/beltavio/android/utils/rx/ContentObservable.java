package com.beltavio.android.utils.rx;

import android.database.Cursor;
import android.support.annotation.NonNull;

import rx.Observable;
import rx.Subscriber;

public class ContentObservable {

    /**
     * Provides an {@link Observable} that emits the given {@link Cursor} once for each of its rows.
     *
     * The cursor is closed automatically once it was iterated to the last row, the subscriber
     * unsubscribed or an error occurs.
     *
     * @param cursor the cursor to process. Must not be null.
     * @return Returns observable to process cursor items
     */
    @NonNull
    public static Observable<Cursor> fromCursor(@NonNull Cursor cursor) {
        // unsafeCreate applies no safety wrapping, so OnSubscribeCursor must honour unsubscription
        // and termination itself.
        return Observable.unsafeCreate(new OnSubscribeCursor(cursor));
    }

    private static class OnSubscribeCursor implements Observable.OnSubscribe<Cursor> {

        private final Cursor mCursor;

        OnSubscribeCursor(Cursor cursor) {
            mCursor = cursor;
        }

        @Override
        public void call(Subscriber<? super Cursor> subscriber) {
            try {
                // Iterate until we see no more items, unsubscribe or an error occurs
                while (!subscriber.isUnsubscribed() && mCursor.moveToNext()) {
                    subscriber.onNext(mCursor);
                }

            } finally {
                // Runs even when onNext throws, so the cursor is closed on every exit path; the
                // isClosed check avoids a second close.
                if (!mCursor.isClosed()) {
                    mCursor.close();
                }
            }

            // Reached only when the loop ended without an exception, and it is also called after
            // unsubscription.
            subscriber.onCompleted();
        }
    }

}
