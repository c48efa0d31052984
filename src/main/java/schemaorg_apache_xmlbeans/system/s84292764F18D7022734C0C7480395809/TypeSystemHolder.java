/*
 * Loads the schema type system that the binding interfaces look up by this package's name, doing
 * so once when the class is initialised by reflectively constructing the XMLBeans implementation
 * with this holder class. A helper also looks classes up by name.
 */
package schemaorg_apache_xmlbeans.system.s84292764F18D7022734C0C7480395809;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    /**
     * Set during class initialisation; if loadTypeSystem throws, initialisation fails and the
     * holder cannot be used.
     */
    public static final SchemaTypeSystem typeSystem =
        loadTypeSystem()
        ;

    private TypeSystemHolder() { }

    /**
     * Instantiates SchemaTypeSystemImpl reflectively through this holder's
     * class loader, passing the holder class to its constructor.
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Loads the implementation through this holder's class loader, so it is found next to
            // the schema resources.
            return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",true,TypeSystemHolder.class.getClassLoader())
                .getConstructor(Class.class)
                .newInstance(TypeSystemHolder.class)
            ;
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException
            (
                "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                e
            );
        }
        catch (Exception e)
        {
            // Other reflective failures, such as a missing constructor or one that throws, are
            // wrapped with their text in the message.
            throw new RuntimeException
            (
                new StringBuffer()
                    .append("Could not instantiate SchemaTypeSystemImpl (")
                    .append(e.toString())
                    .append("): is the version of xbean.jar correct?")
                    .toString(),
                e
            );
        }
    }

    /**
     * Looks a class up through this class's loader and reports its absence as
     * NoClassDefFoundError.
     */
    static Class classForName(String s)
    {
        try
        {
            try
            {
                return Class.forName(s);
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable check)
        {
            throw rethrow(check);
        }
    }

    /**
     * The cast to the erased T checks nothing, so check is thrown unchanged, checked or not; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable check) throws T
    {
        throw (T)check;
    }

}
