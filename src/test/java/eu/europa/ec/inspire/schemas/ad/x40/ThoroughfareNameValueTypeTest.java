/*
 * Exercises the generated ThoroughfareNameValueType and its nested NameParts through their
 * factories, parse overloads and accessors. The value helper builds values, and the parts helper
 * reads their parts back as plain strings so tests can compare them as lists. Parsing must give
 * the same name, one part and a valid object from every input kind. Other tests cover the required
 * name, array insert, remove and replace, nil parts with their nilReason across a
 * serialize-and-parse round trip, and the type system both types share.
 */
package eu.europa.ec.inspire.schemas.ad.x40;

import static eu.europa.ec.inspire.schemas.ad.x40.ThoroughfareNameValueType.Factory.newValidatingXMLInputStream;
import static eu.europa.ec.inspire.schemas.ad.x40.ThoroughfareNameValueType.Factory.parse;
import static org.junit.jupiter.api.Assertions.*;

import eu.europa.ec.inspire.schemas.gn.x40.GeographicalNamePropertyType;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLInputFactory;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ThoroughfareNameValueTypeTest {
    static final String AD = "http://inspire.ec.europa.eu/schemas/ad/4.0";
    /**
     * The xml-fragment root lets the type's child elements be parsed without their own document
     * element; the one name and one part here are what every parse source must reproduce.
     */
    static final String XML = "<xml-fragment xmlns:ad=\"" + AD + "\"><ad:name>Rue de la Loi</ad:name>"
        + "<ad:nameParts><ad:PartOfName>Loi</ad:PartOfName></ad:nameParts></xml-fragment>";

    /**
     * Lets lambdas over differently typed parse overloads share one loop; it throws Exception
     * because the sources throw several unrelated checked exceptions.
     */
    interface Parse {
        ThoroughfareNameValueType parse() throws Exception;
    }

    /** A value with the given name and parts, in that order. */
    static ThoroughfareNameValueType value(String name, String... parts) {
        ThoroughfareNameValueType value = ThoroughfareNameValueType.Factory.newInstance();
        value.addNewName().setStringValue(name);
        for (String part : parts) {
            // Each part gets its own nameParts wrapper holding one PartOfName, so value("N", "a",
            // "b") yields two wrappers.
            value.addNewNameParts().addNewPartOfName().setStringValue(part);
        }
        return value;
    }

    static List<String> parts(ThoroughfareNameValueType value) {
        // Keeps wrapper order; a wrapper without a PartOfName, such as a nil one, maps to null,
        // which is why the nil test expects [null, "b"].
        return Arrays.stream(value.getNamePartsArray())
            .map(p -> p.getPartOfName() == null ? null : p.getPartOfName().getStringValue()).collect(Collectors.toList());
    }

    @Test
    void createsEmptyValuesOfTheSchemaType() {
        assertEquals(ThoroughfareNameValueType.type, ThoroughfareNameValueType.Factory.newInstance().schemaType());
        ThoroughfareNameValueType value = ThoroughfareNameValueType.Factory.newInstance(new XmlOptions());
        // A fresh instance has neither parts nor a name.
        assertEquals(0, value.sizeOfNamePartsArray());
        assertNull(value.getName());
    }

    @Test
    void parsesFromEverySource(@TempDir File dir) throws Exception {
        File file = new File(dir, "value.xml");
        // The same bytes feed both the file and the byte stream, so those sources see identical
        // input.
        byte[] bytes = XML.getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Without namespace awareness the DOM elements would not carry the ad namespace that the
        // Node overloads match against.
        dbf.setNamespaceAware(true);
        XmlOptions o = new XmlOptions();
        // Sixteen sources: string, File, URL, InputStream, Reader, XMLStreamReader, DOM node and
        // XMLInputStream, each once bare and once with options.
        Parse[] sources = {
            () -> parse(XML), () -> parse(XML, o), () -> parse(file), () -> parse(file, o),
            () -> parse(file.toURI().toURL()), () -> parse(file.toURI().toURL(), o),
            () -> parse(new ByteArrayInputStream(bytes)), () -> parse(new ByteArrayInputStream(bytes), o),
            () -> parse(new StringReader(XML)), () -> parse(new StringReader(XML), o),
            () -> parse(XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(XML))),
            () -> parse(XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(XML)), o),
            () -> parse(dbf.newDocumentBuilder().parse(file)), () -> parse(dbf.newDocumentBuilder().parse(file), o),
            () -> parse(XmlObject.Factory.parse(XML).newXMLInputStream()), () -> parse(XmlObject.Factory.parse(XML).newXMLInputStream(), o),
        };
        for (Parse source : sources) {
            ThoroughfareNameValueType value = source.parse();
            assertEquals("Rue de la Loi", value.getName().getStringValue());
            assertEquals(Arrays.asList("Loi"), parts(value));
            // Checks that the parsed object also satisfies the schema, not only that the accessors
            // read back.
            assertTrue(value.validate());
        }
    }

    @Test
    void illFormedInputEndsInXmlException() {
        // The unclosed a element makes the input ill-formed, and parse must surface that as
        // XmlException.
        assertThrows(XmlException.class, () -> parse("<xml-fragment><a></xml-fragment>"));
    }

    @Test
    void validatingStreamPassesValidContentAndRejectsContentThatBreaksTheType() throws Exception {
        XMLInputStream valid = newValidatingXMLInputStream(
            XmlObject.Factory.parse("<ad:name xmlns:ad=\"" + AD + "\">A</ad:name>").newXMLInputStream());
        // Validation happens as events are read, so the stream is drained; reaching the end
        // without an exception is the pass condition.
        while (valid.hasNext()) {
            valid.next();
        }
        XMLInputStream invalid = newValidatingXMLInputStream(
            XmlObject.Factory.parse("<ad:nameParts xmlns:ad=\"" + AD + "\"/>").newXMLInputStream(), new XmlOptions());
        // The empty nameParts element must fail while being read, so the exception comes from
        // inside the loop.
        assertThrows(XMLStreamException.class, () -> {
            while (invalid.hasNext()) {
                invalid.next();
            }
        });
    }

    @Test
    void setsAndReplacesTheName() {
        ThoroughfareNameValueType value = value("Old");
        GeographicalNamePropertyType name = GeographicalNamePropertyType.Factory.newInstance();
        name.setStringValue("New");
        // setName replaces the existing name rather than adding a second one.
        value.setName(name);
        assertEquals("New", value.getName().getStringValue());
        assertTrue(value.validate());
    }

    @Test
    void aValueWithoutItsNameIsInvalid() {
        ThoroughfareNameValueType value = ThoroughfareNameValueType.Factory.newInstance();
        value.addNewNameParts();
        // Parts alone are not enough: without the name, validate returns false.
        assertFalse(value.validate());
    }

    @Test
    void insertShiftsLaterPartsUpAndRemoveShiftsThemDown() {
        ThoroughfareNameValueType value = value("N", "a", "b", "c");
        // Inserting at 1 places the new wrapper before the old index 1, so a,b,c becomes a,x,b,c
        // and b moves to index 2.
        value.insertNewNameParts(1).addNewPartOfName().setStringValue("x");
        assertEquals(4, value.sizeOfNamePartsArray());
        assertEquals(Arrays.asList("a", "x", "b", "c"), parts(value));
        assertEquals("b", value.getNamePartsArray(2).getPartOfName().getStringValue());
        // Removing index 0 shifts the rest down: a,x,b,c becomes x,b,c.
        value.removeNameParts(0);
        assertEquals(Arrays.asList("x", "b", "c"), parts(value));
    }

    @Test
    void settingPartsReplacesThemWholeOrOneAtATime() {
        ThoroughfareNameValueType value = value("N", "a", "b", "c");
        ThoroughfareNameValueType.NameParts part = ThoroughfareNameValueType.NameParts.Factory.newInstance();
        part.addNewPartOfName().setStringValue("z");
        // The indexed setter replaces one slot only: a,b,c becomes a,z,c with the size unchanged.
        value.setNamePartsArray(1, part);
        assertEquals(Arrays.asList("a", "z", "c"), parts(value));
        // The array setter replaces the whole list; the same part passed twice gives two z
        // entries, and an empty array clears all parts.
        value.setNamePartsArray(new ThoroughfareNameValueType.NameParts[] {part, part});
        assertEquals(Arrays.asList("z", "z"), parts(value));
        value.setNamePartsArray(new ThoroughfareNameValueType.NameParts[0]);
        assertEquals(0, value.sizeOfNamePartsArray());
    }

    @Test
    void nilPartsKeepTheirIndexAndCountInTheSize() throws Exception {
        ThoroughfareNameValueType value = value("N", "a", "b");
        // A nil part keeps its slot, so the size stays 2 and index 1 is untouched.
        value.setNilNamePartsArray(0);
        value.getNamePartsArray(0).setNilReason("unknown");
        assertTrue(value.isNilNamePartsArray(0));
        assertFalse(value.isNilNamePartsArray(1));
        assertEquals(2, value.sizeOfNamePartsArray());
        assertTrue(value.validate());

        // The round trip through xmlText checks that the nil state and its reason are written out
        // and read back.
        ThoroughfareNameValueType back = parse(value.xmlText());
        assertTrue(back.isNilNamePartsArray(0));
        assertEquals(Arrays.asList(null, "b"), parts(back));
        assertEquals("unknown", back.getNamePartsArray(0).getNilReason());
    }

    @Test
    void createsStandAloneParts() {
        ThoroughfareNameValueType.NameParts part = ThoroughfareNameValueType.NameParts.Factory.newInstance();
        assertEquals(ThoroughfareNameValueType.NameParts.type, part.schemaType());
        assertNull(part.getPartOfName());
        assertEquals(ThoroughfareNameValueType.NameParts.type,
            ThoroughfareNameValueType.NameParts.Factory.newInstance(new XmlOptions()).schemaType());
    }

    @Test
    void setsAPartsName() {
        ThoroughfareNameValueType.NameParts part = ThoroughfareNameValueType.NameParts.Factory.newInstance();
        part.addNewPartOfName().setStringValue("old");
        PartOfNameType name = PartOfNameType.Factory.newInstance();
        name.setStringValue("new");
        // Replaces the PartOfName added above instead of adding another.
        part.setPartOfName(name);
        assertEquals("new", part.getPartOfName().getStringValue());
    }

    @Test
    void nilReasonIsAWordOrAUriAndUnsetRemovesIt() {
        ThoroughfareNameValueType.NameParts part = ThoroughfareNameValueType.NameParts.Factory.newInstance();
        assertFalse(part.isSetNilReason());
        part.setNilReason("withheld");
        // A plain word is accepted, and the typed getter returns the same string.
        assertEquals("withheld", part.xgetNilReason().getStringValue());
        net.opengis.gml.x32.NilReasonType uri = net.opengis.gml.x32.NilReasonType.Factory.newValue("http://example.org/why");
        // A URI is accepted through the typed setter, read back unchanged, and the part still
        // validates.
        part.xsetNilReason(uri);
        assertEquals("http://example.org/why", part.getNilReason());
        assertTrue(part.validate());
        part.unsetNilReason();
        assertFalse(part.isSetNilReason());
        // After the unset call, the attribute is absent from the serialized text rather than left
        // empty.
        assertFalse(part.xmlText().contains("nilReason"));
    }

    @Test
    void theHolderLoadsTheTypeSystemTheInterfacesResolveIn() {
        // assertSame requires identity: the type must resolve in exactly the type system that
        // holder loads, and NameParts must resolve in that same one.
        assertSame(schemaorg_apache_xmlbeans.system.s84292764F18D7022734C0C7480395809.TypeSystemHolder.typeSystem,
            ThoroughfareNameValueType.type.getTypeSystem());
        assertSame(ThoroughfareNameValueType.type.getTypeSystem(), ThoroughfareNameValueType.NameParts.type.getTypeSystem());
    }
}
