package com.zalvevel.remotecontrol.universal.remote;

/**
 * Empty holder kept so references to this resource group resolve.
 */
public final class R$raw {
}
