/*
 * Describes, as an Apache XMLBeans binding, a thoroughfare name value made of one geographical
 * name and a list of name parts, each name part holding a part-of-name value and an optional nil
 * reason. The outer interface and the nested NameParts interface each resolve their SchemaType
 * from the same type system, found through the class loader. Each also has a static Factory whose
 * methods pass that SchemaType to the context type loader to create empty instances or parse XML.
 * Callers obtain objects from a Factory, then read and change their content through the accessors.
 */
package eu.europa.ec.inspire.schemas.ad.x40;

  public interface ThoroughfareNameValueType extends org.apache.xmlbeans.XmlObject {
        /**
         * Resolved once, when the interface is initialised: the type system is looked up by name
         * through this interface's class loader, and the handle then picks this type out of it.
         * Every Factory method below passes this value on.
         */
        final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ThoroughfareNameValueType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84292764F18D7022734C0C7480395809")
                                                      .resolveHandle("thoroughfarenamevaluetype5355type");

        /**
         * Reads the name content, typed as a geographical name property; setName replaces it.
         */
        eu.europa.ec.inspire.schemas.gn.x40.GeographicalNamePropertyType getName();

        void setName(eu.europa.ec.inspire.schemas.gn.x40.GeographicalNamePropertyType name);

        /**
         * Attaches a new, empty name value and returns it, so the caller fills it in place instead
         * of building one separately and passing it to setName.
         */
        eu.europa.ec.inspire.schemas.gn.x40.GeographicalNamePropertyType addNewName();

        /**
         * Returns the name parts in order; the single-index overload and sizeOfNamePartsArray read
         * the same list, whose valid indexes run from 0 to size minus one.
         */
        NameParts[] getNamePartsArray();

        NameParts getNamePartsArray(int i);

        /**
         * Tells whether the entry at index i is marked nil rather than carrying content;
         * setNilNamePartsArray marks an entry that way, so an entry can be present yet empty.
         */
        boolean isNilNamePartsArray(int i);

        int sizeOfNamePartsArray();

        /**
         * Replaces the whole list with the given array; the index overload replaces only the entry
         * at i.
         */
        void setNamePartsArray(NameParts[] nameParts);

        void setNamePartsArray(int i, NameParts nameParts);

        void setNilNamePartsArray(int i);

        /**
         * Inserts a new empty entry at index i and returns it, moving later entries up by one;
         * with three parts, inserting at 1 makes the old index-1 part index 2.
         */
        NameParts insertNewNameParts(int i);

        /**
         * Appends a new empty entry after the last one and returns it, so the size grows by one.
         */
        NameParts addNewNameParts();

        /**
         * Removes the entry at index i, and later entries move down one index, so a loop that
         * removes several entries must run from the highest index down.
         */
        void removeNameParts(int i);

        /**
         * One entry of the name-parts list: a part-of-name value plus an optional nil reason, with
         * its own SchemaType and Factory.
         */
        public interface NameParts extends org.apache.xmlbeans.XmlObject {
          final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NameParts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84292764F18D7022734C0C7480395809")
                                                        .resolveHandle("namepartsa6b4elemtype");

          /**
           * Reads the part-of-name value; addNewPartOfName attaches an empty one and returns it
           * for filling in.
           */
          PartOfNameType getPartOfName();

          void setPartOfName(PartOfNameType partOfName);

          PartOfNameType addNewPartOfName();

          /**
           * Returns the nil reason as a plain Java object, while xgetNilReason returns the same
           * value as its typed NilReasonType; the set and xset pair write it in the same two ways.
           */
          Object getNilReason();

          net.opengis.gml.x32.NilReasonType xgetNilReason();

          /**
           * Tells whether a nil reason is present at all; unsetNilReason removes it, which differs
           * from setting it to some value.
           */
          boolean isSetNilReason();

          void setNilReason(Object nilReason);

          void xsetNilReason(net.opengis.gml.x32.NilReasonType nilReason);

          void unsetNilReason();

          /**
           * Offers only creation of empty NameParts instances, with or without options; it has no
           * parse methods.
           */
          public static final class Factory {
                public static NameParts newInstance() {
                  return (NameParts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(NameParts.type, null);
                }

                public static NameParts newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (NameParts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(NameParts.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
          }
        }

    /**
     * Every method hands ThoroughfareNameValueType.type to the thread's context type loader and
     * casts the result; the overloads without options pass null, meaning default options.
     */
    public static final class Factory {
          public static ThoroughfareNameValueType newInstance() {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ThoroughfareNameValueType.type, options);
          }

          /**
           * Text that cannot be parsed is reported as XmlException, and the cast fails with
           * ClassCastException if the loader returns an object that does not implement this
           * interface.
           */
          public static ThoroughfareNameValueType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ThoroughfareNameValueType.type, options);
          }

          /**
           * File, URL, InputStream and Reader sources can also fail while being read, which
           * surfaces as IOException.
           */
          public static ThoroughfareNameValueType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ThoroughfareNameValueType.type, options);
          }

          public static ThoroughfareNameValueType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ThoroughfareNameValueType.type, options);
          }

          public static ThoroughfareNameValueType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ThoroughfareNameValueType.type, options);
          }

          public static ThoroughfareNameValueType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ThoroughfareNameValueType.type, options);
          }

          /**
           * StAX and DOM sources are already opened by the caller, so only XmlException is
           * declared.
           */
          public static ThoroughfareNameValueType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ThoroughfareNameValueType.type, options);
          }

          public static ThoroughfareNameValueType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ThoroughfareNameValueType.type, options);
          }

          /**
           * Reads from the XMLBeans XMLInputStream type, whose read errors surface as
           * XMLStreamException.
           */
          public static ThoroughfareNameValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ThoroughfareNameValueType.type, null);
          }

          public static ThoroughfareNameValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ThoroughfareNameValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ThoroughfareNameValueType.type, options);
          }

          /**
           * Wraps a stream so that the events read through it are checked against this type,
           * instead of parsing them into an object.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ThoroughfareNameValueType.type, null);
          }

          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ThoroughfareNameValueType.type, options);
          }

          /**
           * Private, so the Factory is used only through its static methods.
           */
          private Factory() {
          } // No instance of this class allowed
        }
  }
