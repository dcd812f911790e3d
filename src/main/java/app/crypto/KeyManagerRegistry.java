/*
 * Registers the AEAD wrapper, key managers and serialization entries with global registries when
 * the class is first initialized. The static block builds a one-entry map for each of eight
 * factories, each made from an int and Aead.class, and checks each map for a repeated primitive
 * class. It then calls registerKeyManagers. That method registers the wrapper and BaseRegistration
 * first and then key managers with their serializers in a fixed order. It stops early when
 * LoggingState.warned is set and adds the GCM-SIV group only when the cipher provider supports it.
 */
package app.crypto;

import internal.SerializationRegistry;
import internal.SerializerEntry;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import keyset.Aead;
import keyset.Registry;

import proto.ConfigEntry;

import setup.BaseRegistration;

import app.util.logging.LoggingState;

/**
 * Has no instance members; all of its work happens in static initialization and the static
 * registerKeyManagers.
 */
public abstract class KeyManagerRegistry {
    // Each factory set is checked for duplicate primitive classes before the key managers are registered.
    static {
        PrimitiveFactory[] factories = {new PrimitiveFactory(0, Aead.class)};
        HashMap map = new HashMap();
        // The loop covers the single factory. Because each set gets a fresh map, duplicates are
        // detected only within one array, not across the sets, even though every set uses
        // Aead.class.
        for (int i = 0; i < 1; i++) {
            PrimitiveFactory factory = factories[i];
            if (map.containsKey(factory.primitiveClass)) {
                Class primitive = factory.primitiveClass;
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitive.getCanonicalName());
            }
            map.put(factory.primitiveClass, factory);
        }
        Class firstPrimitive = factories[0].primitiveClass;
        Collections.unmodifiableMap(map);
        // The same build-check-put steps repeat for each remaining factory, one single-element
        // array at a time.
        PrimitiveFactory[] factories2 = {new PrimitiveFactory(3, Aead.class)};
        HashMap map2 = new HashMap();
        PrimitiveFactory factory2 = factories2[0];
        if (map2.containsKey(factory2.primitiveClass)) {
            Class primitive2 = factory2.primitiveClass;
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitive2.getCanonicalName());
        }
        map2.put(factory2.primitiveClass, factory2);
        Class firstPrimitive2 = factories2[0].primitiveClass;
        Collections.unmodifiableMap(map2);
        PrimitiveFactory[] factories3 = {new PrimitiveFactory(4, Aead.class)};
        HashMap map3 = new HashMap();
        PrimitiveFactory factory3 = factories3[0];
        if (map3.containsKey(factory3.primitiveClass)) {
            Class primitive3 = factory3.primitiveClass;
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitive3.getCanonicalName());
        }
        map3.put(factory3.primitiveClass, factory3);
        Class firstPrimitive3 = factories3[0].primitiveClass;
        Collections.unmodifiableMap(map3);
        PrimitiveFactory[] factories4 = {new PrimitiveFactory(2, Aead.class)};
        HashMap map4 = new HashMap();
        PrimitiveFactory factory4 = factories4[0];
        if (map4.containsKey(factory4.primitiveClass)) {
            Class primitive4 = factory4.primitiveClass;
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitive4.getCanonicalName());
        }
        map4.put(factory4.primitiveClass, factory4);
        Class firstPrimitive4 = factories4[0].primitiveClass;
        Collections.unmodifiableMap(map4);
        PrimitiveFactory[] factories5 = {new PrimitiveFactory(6, Aead.class)};
        HashMap map5 = new HashMap();
        PrimitiveFactory factory5 = factories5[0];
        if (map5.containsKey(factory5.primitiveClass)) {
            Class primitive5 = factory5.primitiveClass;
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitive5.getCanonicalName());
        }
        map5.put(factory5.primitiveClass, factory5);
        Class firstPrimitive5 = factories5[0].primitiveClass;
        Collections.unmodifiableMap(map5);
        PrimitiveFactory[] factories6 = {new PrimitiveFactory(7, Aead.class)};
        HashMap map6 = new HashMap();
        PrimitiveFactory factory6 = factories6[0];
        if (map6.containsKey(factory6.primitiveClass)) {
            Class primitive6 = factory6.primitiveClass;
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitive6.getCanonicalName());
        }
        map6.put(factory6.primitiveClass, factory6);
        Class firstPrimitive6 = factories6[0].primitiveClass;
        Collections.unmodifiableMap(map6);
        PrimitiveFactory[] factories7 = {new PrimitiveFactory(5, Aead.class)};
        HashMap map7 = new HashMap();
        PrimitiveFactory factory7 = factories7[0];
        if (map7.containsKey(factory7.primitiveClass)) {
            Class primitive7 = factory7.primitiveClass;
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitive7.getCanonicalName());
        }
        map7.put(factory7.primitiveClass, factory7);
        Class firstPrimitive7 = factories7[0].primitiveClass;
        Collections.unmodifiableMap(map7);
        PrimitiveFactory[] factories8 = {new PrimitiveFactory(8, Aead.class)};
        HashMap map8 = new HashMap();
        PrimitiveFactory factory8 = factories8[0];
        if (map8.containsKey(factory8.primitiveClass)) {
            Class primitive8 = factory8.primitiveClass;
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + primitive8.getCanonicalName());
        }
        map8.put(factory8.primitiveClass, factory8);
        Class firstPrimitive8 = factories8[0].primitiveClass;
        Collections.unmodifiableMap(map8);
        int configNameField = ConfigEntry.CONFIG_NAME_FIELD_NUMBER;
        // Registration starts only after every factory check has passed, so a duplicate stops
        // initialization before anything is registered.
        try {
            registerKeyManagers();
        } catch (GeneralSecurityException e) {
            // A registration failure fails class initialization; under standard JVM rules, later
            // uses of the class then throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Order matters. The wrapper, BaseRegistration, the managers built with 0 and 3, and the Fips
     * serialization entries come before the early return. They are the only ones registered when
     * LoggingState.warned is set. Each key manager is registered with the flag true.
     */
    public static void registerKeyManagers() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(AeadKeyManager.INSTANCE);
        BaseRegistration.register();
        Registry.registerKeyManager(new AeadKeyTypeManager(0), true);
        Registry.registerKeyManager(new AeadKeyTypeManager(3), true);
        SerializerEntry fipsParametersSerializer = FipsSerializations.parametersSerializer;
        // Each group registers with the one global serialization registry in the same order:
        // parameters serializer, parameters parser, key serializer, key parser.
        SerializationRegistry registry = SerializationRegistry.GLOBAL;
        registry.registerParametersSerializer(FipsSerializations.parametersSerializer);
        registry.registerParametersParser(FipsSerializations.parametersParser);
        registry.registerKeySerializer(FipsSerializations.keySerializer);
        registry.registerKeyParser(FipsSerializations.keyParser);
        // The remaining key types are skipped while this flag is set.
        if (LoggingState.warned.get()) {
            return;
        }
        // Registered only when the flag is clear, followed by the NonFips serialization entries.
        Registry.registerKeyManager(new AeadKeyTypeManager(2), true);
        registry.registerParametersSerializer(NonFipsSerializations.parametersSerializer);
        registry.registerParametersParser(NonFipsSerializations.parametersParser);
        registry.registerKeySerializer(NonFipsSerializations.keySerializer);
        registry.registerKeyParser(NonFipsSerializations.keyParser);
        // AES-GCM-SIV is only registered when the provider offers the cipher.
        gcmSiv:
        {
            try {
                // The cipher instance is requested only as a probe and discarded. Either exception
                // jumps past the whole block, skipping both the key manager and its serialization
                // entries.
                Cipher.getInstance("AES/GCM-SIV/NoPadding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException unused) {
                break gcmSiv;
            }
            Registry.registerKeyManager(new AeadKeyTypeManager(4), true);
            registry.registerParametersSerializer(GcmSivSerializations.parametersSerializer);
            registry.registerParametersParser(GcmSivSerializations.parametersParser);
            registry.registerKeySerializer(GcmSivSerializations.keySerializer);
            registry.registerKeyParser(GcmSivSerializations.keyParser);
        }
        // Registration resumes here whether or not GCM-SIV was available.
        Registry.registerKeyManager(new AeadKeyTypeManager(5), true);
        SerializerEntry standardParametersSerializer = StandardSerializations.parametersSerializer;
        // registry2 is the same GLOBAL instance as registry.
        SerializationRegistry registry2 = SerializationRegistry.GLOBAL;
        registry2.registerParametersSerializer(StandardSerializations.parametersSerializer);
        registry2.registerParametersParser(StandardSerializations.parametersParser);
        registry2.registerKeySerializer(StandardSerializations.keySerializer);
        registry2.registerKeyParser(StandardSerializations.keyParser);
        // These three managers share the Extended serialization entries registered right after
        // them.
        Registry.registerKeyManager(new AeadKeyTypeManager(6), true);
        Registry.registerKeyManager(new AeadKeyTypeManager(7), true);
        Registry.registerKeyManager(new AeadKeyTypeManager(8), true);
        registry2.registerParametersSerializer(ExtendedSerializations.parametersSerializer);
        registry2.registerParametersParser(ExtendedSerializations.parametersParser);
        registry2.registerKeySerializer(ExtendedSerializations.keySerializer);
        registry2.registerKeyParser(ExtendedSerializations.keyParser);
    }
}
