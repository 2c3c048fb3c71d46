/*
 * Mod initializer that calls ModBlocks.initialize and then ModItems.initialize, so the static
 * setup of both classes runs at startup.
 */
package de.miralio.crispyghasts;

import net.fabricmc.api.ModInitializer;

public class Crispyghasts implements ModInitializer {
    public static final String MOD_ID = "crispyghasts";

    @Override
    public void onInitialize() {
        ModBlocks.initialize();
        ModItems.initialize();
    }
}
