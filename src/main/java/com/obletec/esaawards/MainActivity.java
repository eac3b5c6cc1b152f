/*
 * Android activity whose behaviour all comes from Capacitor's BridgeActivity.
 */
package com.obletec.esaawards;

import com.getcapacitor.BridgeActivity;

/**
 * Has no overrides, so lifecycle and plugin handling are inherited unchanged.
 */
public class MainActivity extends BridgeActivity {}
