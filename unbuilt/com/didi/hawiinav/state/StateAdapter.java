/*
 * Answers StateProvider queries by reading a shared StateHolder, so each getter returns the
 * holder's current values. Only the map state has logic: implMode picks between a cached
 * MapStateImpl and a new DefaultMapState.
 */
package com.didi.hawiinav.state;

import com.didi.hawiinav.core.nav.model.NavigationContext;

class StateAdapter implements StateProvider {

    final StateHolder holder;

    StateAdapter(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public SettingsConfig getSettings() {
        return holder.settings;
    }

    @Override
    public NavigationContext getContext() {
        return holder.context;
    }

    @Override
    public RouteState getRouteState() {
        return holder.routeState;
    }

    @Override
    public MapState getOrCreateMapState() {
        // In impl mode, one lazily created instance is kept in the holder, and pendingListener is
        // attached again on each call while it is non-null.
        if (holder.implMode) {
            if (holder.mapStateImpl == null) {
                holder.mapStateImpl = new MapStateImpl();
            }
            if (holder.pendingListener != null) {
                holder.mapStateImpl.attach(holder.pendingListener);
            }
            return holder.mapStateImpl;
        }
        // Otherwise each call builds a fresh DefaultMapState from mapInput, so callers share no
        // instance.
        return new DefaultMapState(holder.mapInput);
    }

    @Override
    public int getMode() {
        // 0 while the implementation mode is active, 1 otherwise
        return holder.implMode ? 0 : 1;
    }

    @Override
    public boolean isEnabled() {
        return holder.enabled;
    }

    @Override
    public String getTag() {
        return holder.tag;
    }

    /**
     * Reports true whatever the holder holds.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

}
