/*
 * Parses an XML string into a list of PrintInfo objects, one for each Print element, using a pull
 * parser. Inside a Print element, Type and code set fields on the current object, and each Text
 * element adds its text to a list. That list is attached when the Print end tag is reached. Any
 * exception during parsing makes the method return null.
 */
package com.telrovex.putymovelibrary.utils;

import android.util.Xml;

import com.telrovex.putymovelibrary.bean.PrintInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlUtil
{
    public static List<PrintInfo> getPrintInfos(String info)
    {
        List<PrintInfo> infos = null;
        PrintInfo printInfo = null;
        List<String> textlist = null;
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try
        {
            InputStream in = new ByteArrayInputStream(info.getBytes("UTF-8"));
            xmlPullParser.setInput(in, "UTF-8");
            int event = xmlPullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT)
            {
                switch (event)
                {
                    case XmlPullParser.START_DOCUMENT:
                        infos = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        if ("Print".equals(xmlPullParser.getName()))
                        {
                            printInfo = new PrintInfo();
                            textlist = new ArrayList<>();
                        } else if ("Type".equals(xmlPullParser.getName()))
                        {
                            // nextText moves the parser to the matching end tag. Tag names are
                            // case-sensitive, so the element must be spelled "code" in lower case.
                            // A Type, code or Text tag outside a Print element finds printInfo or
                            // textlist null, and the method then returns null.
                            printInfo.setType(xmlPullParser.nextText());
                        } else if ("code".equals(xmlPullParser.getName()))
                        {
                            printInfo.setCode(xmlPullParser.nextText());
                        } else if ("Text".equals(xmlPullParser.getName()))
                        {
                            textlist.add(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("Print".equals(xmlPullParser.getName()))
                        {
                            printInfo.setTextlist(textlist);
                            infos.add(printInfo);
                            // Clearing both references stops the next Print element from reusing
                            // the previous object or list.
                            printInfo = null;
                            textlist = null;
                        }
                        break;
                }
                event = xmlPullParser.next();
            }
            in.close();
        } catch (Exception e)
        {
            e.printStackTrace();
            // Any exception, including malformed XML, discards the entries already parsed instead
            // of returning a partial list.
            return null;
        }

        return infos;
    }
}
