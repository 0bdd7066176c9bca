package com.rennedex.vellenia.utils;

import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * A tag-addressed event bus over RxJava 1. A screen listens with on(tag, action); whoever has the
 * result posts it with post(tag, content), e.g. the WeChat pay callback posts its BaseResp under
 * H5PayActivity.RX_TAG. Events reach every listener of the tag, on the thread that posts them,
 * until the screen that holds this manager calls clear().
 */
public class RxManager {

    private static final Subject<TagEvent, TagEvent> BUS =
            new SerializedSubject<>(PublishSubject.<TagEvent>create());

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Calls action with the content of each later post under this tag. The content must be of the
     * type the action takes.
     */
    @SuppressWarnings("unchecked")
    public <T> void on(String tag, Action1<T> action) {
        mSubscriptions.add(BUS.filter(event -> tag.equals(event.tag))
                .subscribe(event -> action.call((T) event.content), Throwable::printStackTrace));
    }

    /**
     * Stops every listener added through this manager; a screen calls it when it is destroyed.
     */
    public void clear() {
        mSubscriptions.clear();
    }

    /**
     * Hands content to the listeners of tag; nothing happens when there are none.
     */
    public void post(String tag, Object content) {
        BUS.onNext(new TagEvent(tag, content));
    }

    private static class TagEvent {
        final String tag;
        final Object content;

        TagEvent(String tag, Object content) {
            this.tag = tag;
            this.content = content;
        }
    }
}
