/*
 * Registers four item data component types in the merged_magic namespace. Each is persistent, so
 * its value is saved with the stack, and network-synchronised, so clients receive it. Callers
 * reach the types through the returned suppliers, which resolve only after registration has run.
 */
package com.fenletix.merged_magic.registry;

import com.fenletix.merged_magic.datacomponent.IntegerData;
import com.fenletix.merged_magic.datacomponent.MergeLevel;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DataComponentRegistry {

    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "merged_magic");
    public static final Supplier<DataComponentType<MergeLevel>> MERGE_LEVEL = DATA_COMPONENTS.registerComponentType("merge_level", builder -> builder.persistent(MergeLevel.CODEC).networkSynchronized(MergeLevel.STREAM_CODEC));
    /**
     * Merge state and merge index share the IntegerData payload but are separate component keys,
     * so one stack can carry both values independently.
     */
    public static final Supplier<DataComponentType<IntegerData>> MERGE_STATE = DATA_COMPONENTS.registerComponentType("merge_state", builder -> builder.persistent(IntegerData.CODEC).networkSynchronized(IntegerData.STREAM_CODEC));
    public static final Supplier<DataComponentType<IntegerData>> MERGE_INDEX = DATA_COMPONENTS.registerComponentType("merge_index", builder -> builder.persistent(IntegerData.CODEC).networkSynchronized(IntegerData.STREAM_CODEC));
    /**
     * Stored entities reuse the vanilla CustomData codecs, so the stack keeps arbitrary tag data
     * under this key.
     */
    public static final Supplier<DataComponentType<CustomData>> STORED_ENTITIES = DATA_COMPONENTS.registerComponentType("stored_entities", builder -> builder.persistent(CustomData.CODEC).networkSynchronized(CustomData.STREAM_CODEC));

}
