/*
 * Client-side setup binds the blood particle type to BloodParticle.Provider, so particles of that
 * type sent by the server can be built on the client.
 */
package com.nortevel.bleedingslash;

import com.nortevel.bleedingslash.particle.BloodParticle;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;

public class BleedingSlashClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ParticleProviderRegistry.getInstance().register(
                BleedingSlash.BLOOD_PARTICLE,
                BloodParticle.Provider::new
        );
    }
}
