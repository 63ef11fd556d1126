// Stand-in for Easemob's com.hyphenate.easeui.manager.EaseMessageTypeSetManager: the registry of
// message delegates the chat list draws with. The first registered delegate that accepts a
// message draws it; otherwise the default one does.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps delegates in registration order, each built by reflection from its class, and hands out
 * the first whose isForViewType accepts a message. Otherwise it returns the default, which is a
 * text delegate until setDefaultMessageType replaces it. All three public methods lock the shared
 * instance.
 */
public class EaseMessageTypeSetManager {
    private static final EaseMessageTypeSetManager INSTANCE = new EaseMessageTypeSetManager();

    private final List<EaseMessageAdapterDelegate> delegates = new ArrayList<>();
    private EaseMessageAdapterDelegate defaultDelegate = new EaseTextAdapterDelegate();

    public static EaseMessageTypeSetManager getInstance() {
        return INSTANCE;
    }

    /** A type added again keeps its first place. */
    public synchronized EaseMessageTypeSetManager addMessageType(Class<? extends EaseMessageAdapterDelegate> type) {
        for (EaseMessageAdapterDelegate delegate : delegates) {
            if (delegate.getClass() == type) {
                return this;
            }
        }
        delegates.add(create(type));
        return this;
    }

    public synchronized EaseMessageTypeSetManager setDefaultMessageType(Class<? extends EaseMessageAdapterDelegate> type) {
        defaultDelegate = create(type);
        return this;
    }

    public synchronized EaseMessageAdapterDelegate getDelegate(EMMessage message) {
        for (EaseMessageAdapterDelegate delegate : delegates) {
            if (delegate.isForViewType(message)) {
                return delegate;
            }
        }
        return defaultDelegate;
    }

    private static EaseMessageAdapterDelegate create(Class<? extends EaseMessageAdapterDelegate> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("delegate needs a public no-arg constructor: " + type, e);
        }
    }
}
