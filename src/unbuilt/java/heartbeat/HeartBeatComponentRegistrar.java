/*
 * Builds a HeartBeatController from a component container. It pulls out the Context, the app
 * instance's storage key, every HeartBeatListener component, a UserAgentSource provider and the
 * executor registered under the qualified type passed to the constructor.
 */
package heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

import appcore.AppInstance;
import components.ComponentCreator;
import components.ComponentLookup;
import components.QualifiedType;
import useragent.UserAgentSource;

public final class HeartBeatComponentRegistrar implements ComponentCreator {

    public final QualifiedType factory;

    public HeartBeatComponentRegistrar(QualifiedType factory) {
        this.factory = factory;
    }

    @Override
    public Object create(ComponentLookup container) {
        return new HeartBeatController(container.get(Context.class), container.get(AppInstance.class).getStorageKey(), container.setOf(QualifiedType.of(HeartBeatListener.class)), container.getProvider(UserAgentSource.class), (Executor) container.getQualified(this.factory));
    }

}
