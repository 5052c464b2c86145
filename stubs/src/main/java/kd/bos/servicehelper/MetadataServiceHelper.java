// Stand-in for the host platform's metadata service: reads an entity's schema from the class
// path, metadata/<entity>.json, whose fields each have a name and an alias and, for base data,
// properties of their own.
package kd.bos.servicehelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;

public class MetadataServiceHelper {

    private static class Field {
        String name;
        String alias;
        List<Field> properties;
    }

    private static final Map<String, MainEntityType> TYPES = new ConcurrentHashMap<>();

    /** Read once an entity, then served from memory. */
    public static MainEntityType getDataEntityType(String entity) {
        return TYPES.computeIfAbsent(entity, MetadataServiceHelper::read);
    }

    private static MainEntityType read(String entity) {
        String path = "metadata/" + entity + ".json";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("no schema on the class path: " + path);
            }
            Field schema = SerializationUtils.fromJsonString(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), Field.class);
            MainEntityType type = new MainEntityType();
            addProperties(type, schema.properties);
            return type;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void addProperties(DynamicObjectType type, List<Field> fields) {
        for (Field field : fields) {
            if (field.properties == null) {
                type.getProperties().add(new DynamicProperty(field.name, field.alias));
            } else {
                DynamicObjectType complexType = new DynamicObjectType();
                addProperties(complexType, field.properties);
                type.getProperties().add(new BasedataProp(field.name, field.alias, complexType));
            }
        }
    }
}
