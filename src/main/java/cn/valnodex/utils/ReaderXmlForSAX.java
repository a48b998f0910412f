/*
 * Parses an XML string with a TestSAX handler while external entities are switched off, then looks
 * up values by key in the map that handler returns.
 */
package cn.valnodex.utils;

import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public class ReaderXmlForSAX {
public TestSAX tsax;
public HashMap hm = new HashMap();

public void parse(String protocolXML){
	try{
		SAXParserFactory saxfac = SAXParserFactory.newInstance();
		// 禁止解析外部实体
		try {
			saxfac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxfac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			// 解析器不支持该特性时忽略
		}
		SAXParser saxparser = saxfac.newSAXParser();
		tsax = new TestSAX();
		saxparser.parse(new InputSource(new StringReader(protocolXML)), tsax);
	}catch(Exception e){
		e.printStackTrace();
	}
	
}

/**
 * Must follow parse, since tsax stays null until parse creates it; a missing key gives null, and
 * parse errors are only printed.
 */
public String getReturn(String key){
	hm = tsax.getReturn();
	return  hm.containsKey(key)? hm.get(key).toString(): null;
}

}
