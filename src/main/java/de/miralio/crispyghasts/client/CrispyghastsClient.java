/*
 * Client-only Fabric entry point whose onInitializeClient does nothing.
 */
package de.miralio.crispyghasts.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CrispyghastsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
