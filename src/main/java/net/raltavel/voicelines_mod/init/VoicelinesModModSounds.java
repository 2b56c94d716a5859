/*
 * Declares twelve sound events in the voicelines_mod namespace through one deferred register, and
 * each registry name equals the path of its ResourceLocation. A supplier builds each entry lazily.
 * The entries exist only once REGISTRY has been attached to the mod event bus, and calling get()
 * on a RegistryObject before registration completes fails.
 */
package net.raltavel.voicelines_mod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VoicelinesModModSounds {
	/**
	 * Every entry below is registered under this namespace; changing it here without changing the
	 * ResourceLocation strings would split registry names from sound ids.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "voicelines_mod");
	/**
	 * Names and ids are matched by hand for each entry. HII_SOUND is registered as hii_sound and
	 * built from voicelines_mod:hii_sound, and the id is what sound definitions are looked up by.
	 * A typo in either string still registers an event, but its id then has no matching
	 * definition.
	 */
	public static final RegistryObject<SoundEvent> HII_SOUND = REGISTRY.register("hii_sound",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:hii_sound")));
	public static final RegistryObject<SoundEvent> ANGRY_SOUND = REGISTRY.register("angry_sound",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:angry_sound")));
	public static final RegistryObject<SoundEvent> SCREAM_SOUND = REGISTRY.register("scream_sound",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:scream_sound")));
	public static final RegistryObject<SoundEvent> AMAZED = REGISTRY.register("amazed",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:amazed")));

	/**
	 * Java code reaches each event through its field, while resources refer to it by the registry
	 * string, so renaming a field stays local but renaming a string does not.
	 */
	public static final RegistryObject<SoundEvent> THINKING = REGISTRY.register("thinking",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:thinking")));
	public static final RegistryObject<SoundEvent> BYE = REGISTRY.register("bye",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:bye")));
	public static final RegistryObject<SoundEvent> CRY = REGISTRY.register("cry",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:cry")));
	public static final RegistryObject<SoundEvent> HAPPY = REGISTRY.register("happy",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:happy")));
	public static final RegistryObject<SoundEvent> DISGUST = REGISTRY.register("disgust",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:disgust")));
	public static final RegistryObject<SoundEvent> EVIL = REGISTRY.register("evil",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:evil")));
	public static final RegistryObject<SoundEvent> CONFUSED = REGISTRY.register("confused",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:confused")));
	public static final RegistryObject<SoundEvent> SHOCKED = REGISTRY.register("shocked",() -> SoundEvent.m_262824_(new ResourceLocation("voicelines_mod:shocked")));
}
