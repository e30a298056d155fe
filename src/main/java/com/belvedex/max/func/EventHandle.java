/*
 * Subclasses PeriodicSyncService without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.sync.PeriodicSyncService;

public class EventHandle extends PeriodicSyncService {
}
