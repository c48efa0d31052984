package eu.europa.ec.inspire.schemas.ad.x40;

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
import org.xml.sax.InputSource;

class ThoroughfareNameValueTypeTest {
    static final String AD = "http://inspire.ec.europa.eu/schemas/ad/4.0";
    static final String XML = "<xml-fragment xmlns:ad=\"" + AD + "\"><ad:name>Rue de la Loi</ad:name>"
        + "<ad:nameParts><ad:PartOfName>Loi</ad:PartOfName></ad:nameParts></xml-fragment>";

    interface Parse {
        ThoroughfareNameValueType parse(XmlOptions options) throws Exception;
    }

    /** A value with the given name and parts, in that order. */
    static ThoroughfareNameValueType value(String name, String... parts) {
        ThoroughfareNameValueType value = ThoroughfareNameValueType.Factory.newInstance();
        value.addNewName().setStringValue(name);
        for (String part : parts) {
            value.addNewNameParts().addNewPartOfName().setStringValue(part);
        }
        return value;
    }

    static List<String> parts(ThoroughfareNameValueType value) {
        return Arrays.stream(value.getNamePartsArray())
            .map(p -> p.getPartOfName() == null ? null : p.getPartOfName().getStringValue()).collect(Collectors.toList());
    }

    @Test
    void createsEmptyValuesOfTheSchemaType() {
        assertEquals(ThoroughfareNameValueType.type, ThoroughfareNameValueType.Factory.newInstance().schemaType());
        ThoroughfareNameValueType value = ThoroughfareNameValueType.Factory.newInstance(new XmlOptions());
        assertEquals(0, value.sizeOfNamePartsArray());
        assertNull(value.getName());
    }

    @Test
    void parsesFromEverySource(@TempDir File dir) throws Exception {
        File file = new File(dir, "value.xml");
        Files.write(file.toPath(), XML.getBytes(StandardCharsets.UTF_8));
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Parse[] sources = {
            o -> o == null ? ThoroughfareNameValueType.Factory.parse(XML) : ThoroughfareNameValueType.Factory.parse(XML, o),
            o -> o == null ? ThoroughfareNameValueType.Factory.parse(file) : ThoroughfareNameValueType.Factory.parse(file, o),
            o -> o == null ? ThoroughfareNameValueType.Factory.parse(file.toURI().toURL()) : ThoroughfareNameValueType.Factory.parse(file.toURI().toURL(), o),
            o -> o == null ? ThoroughfareNameValueType.Factory.parse(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)))
                : ThoroughfareNameValueType.Factory.parse(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), o),
            o -> o == null ? ThoroughfareNameValueType.Factory.parse(new StringReader(XML)) : ThoroughfareNameValueType.Factory.parse(new StringReader(XML), o),
            o -> o == null ? ThoroughfareNameValueType.Factory.parse(XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(XML)))
                : ThoroughfareNameValueType.Factory.parse(XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(XML)), o),
            o -> o == null ? ThoroughfareNameValueType.Factory.parse(dbf.newDocumentBuilder().parse(new InputSource(new StringReader(XML))))
                : ThoroughfareNameValueType.Factory.parse(dbf.newDocumentBuilder().parse(new InputSource(new StringReader(XML))), o),
            o -> o == null ? ThoroughfareNameValueType.Factory.parse(XmlObject.Factory.parse(XML).newXMLInputStream())
                : ThoroughfareNameValueType.Factory.parse(XmlObject.Factory.parse(XML).newXMLInputStream(), o),
        };
        for (Parse source : sources) {
            for (XmlOptions options : new XmlOptions[] {null, new XmlOptions()}) {
                ThoroughfareNameValueType value = source.parse(options);
                assertEquals("Rue de la Loi", value.getName().getStringValue());
                assertEquals(Arrays.asList("Loi"), parts(value));
                assertTrue(value.validate());
            }
        }
    }

    @Test
    void illFormedInputEndsInXmlException() {
        assertThrows(XmlException.class, () -> ThoroughfareNameValueType.Factory.parse("<xml-fragment><a></xml-fragment>"));
    }

    @Test
    void validatingStreamPassesValidContentAndRejectsContentThatBreaksTheType() throws Exception {
        XMLInputStream valid = ThoroughfareNameValueType.Factory.newValidatingXMLInputStream(
            XmlObject.Factory.parse("<ad:name xmlns:ad=\"" + AD + "\">A</ad:name>").newXMLInputStream());
        while (valid.hasNext()) {
            valid.next();
        }
        XMLInputStream invalid = ThoroughfareNameValueType.Factory.newValidatingXMLInputStream(
            XmlObject.Factory.parse("<ad:nameParts xmlns:ad=\"" + AD + "\"/>").newXMLInputStream(), new XmlOptions());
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
        value.setName(name);
        assertEquals("New", value.getName().getStringValue());
        assertTrue(value.validate());
    }

    @Test
    void aValueWithoutItsNameIsInvalid() {
        ThoroughfareNameValueType value = ThoroughfareNameValueType.Factory.newInstance();
        value.addNewNameParts();
        assertFalse(value.validate());
    }

    @Test
    void insertShiftsLaterPartsUpAndRemoveShiftsThemDown() {
        ThoroughfareNameValueType value = value("N", "a", "b", "c");
        value.insertNewNameParts(1).addNewPartOfName().setStringValue("x");
        assertEquals(4, value.sizeOfNamePartsArray());
        assertEquals(Arrays.asList("a", "x", "b", "c"), parts(value));
        assertEquals("b", value.getNamePartsArray(2).getPartOfName().getStringValue());
        value.removeNameParts(0);
        assertEquals(Arrays.asList("x", "b", "c"), parts(value));
    }

    @Test
    void settingPartsReplacesThemWholeOrOneAtATime() {
        ThoroughfareNameValueType value = value("N", "a", "b", "c");
        ThoroughfareNameValueType.NameParts part = ThoroughfareNameValueType.NameParts.Factory.newInstance();
        part.addNewPartOfName().setStringValue("z");
        value.setNamePartsArray(1, part);
        assertEquals(Arrays.asList("a", "z", "c"), parts(value));
        value.setNamePartsArray(new ThoroughfareNameValueType.NameParts[] {part, part});
        assertEquals(Arrays.asList("z", "z"), parts(value));
        value.setNamePartsArray(new ThoroughfareNameValueType.NameParts[0]);
        assertEquals(0, value.sizeOfNamePartsArray());
    }

    @Test
    void nilPartsKeepTheirIndexAndCountInTheSize() throws Exception {
        ThoroughfareNameValueType value = value("N", "a", "b");
        value.setNilNamePartsArray(0);
        value.getNamePartsArray(0).setNilReason("unknown");
        assertTrue(value.isNilNamePartsArray(0));
        assertFalse(value.isNilNamePartsArray(1));
        assertEquals(2, value.sizeOfNamePartsArray());
        assertTrue(value.validate());

        ThoroughfareNameValueType back = ThoroughfareNameValueType.Factory.parse(value.xmlText());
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
        part.setPartOfName(name);
        assertEquals("new", part.getPartOfName().getStringValue());
    }

    @Test
    void nilReasonIsAWordOrAUriAndUnsetRemovesIt() {
        ThoroughfareNameValueType.NameParts part = ThoroughfareNameValueType.NameParts.Factory.newInstance();
        assertFalse(part.isSetNilReason());
        part.setNilReason("withheld");
        assertEquals("withheld", part.xgetNilReason().getStringValue());
        net.opengis.gml.x32.NilReasonType uri = net.opengis.gml.x32.NilReasonType.Factory.newValue("http://example.org/why");
        part.xsetNilReason(uri);
        assertEquals("http://example.org/why", part.getNilReason());
        assertTrue(part.validate());
        part.unsetNilReason();
        assertFalse(part.isSetNilReason());
        assertFalse(part.xmlText().contains("nilReason"));
    }

    @Test
    void theHolderLoadsTheTypeSystemTheInterfacesResolveIn() {
        assertSame(schemaorg_apache_xmlbeans.system.s84292764F18D7022734C0C7480395809.TypeSystemHolder.typeSystem,
            ThoroughfareNameValueType.type.getTypeSystem());
        assertSame(ThoroughfareNameValueType.type.getTypeSystem(), ThoroughfareNameValueType.NameParts.type.getTypeSystem());
    }
}
