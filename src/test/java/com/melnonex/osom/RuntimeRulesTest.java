/*
 * Checks the rules that the server flow depends on. The JSON reader and writer are tested for
 * escapes, value types, sorted keys, and text that reads back the same; the Base64 codec is
 * checked against the JDK encoder with and without padding; the friends map is checked for adds,
 * duplicates and draining in key order. A last test shows that with no server answering, the level
 * menu goes on with local progress.
 */
package com.melnonex.osom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Base64;
import org.junit.jupiter.api.*;

// Rules under the server jobs: JSON, Base64, the friends map, the failed HTTP request.
class RuntimeRulesTest{
	@Test
	void jsonParseAndSerialise(){
		String q="q\"\\/\n\u00e9";
		c_JSONObject o=(c_JSONObject)c_JSONData.m_ReadJSON(" {\"s\":\"q\\\"\\\\\\/\\n\\u00e9\",\"n\":[1,-2.5,true,null,{\"x\":[]}],\"b\":{\"k\":{}} } ");
		assertEquals(q,o.p_GetItem("s").p_ToString());
		StringBuilder types=new StringBuilder();
		// One m_dataType digit per element of "n": for 1, -2.5, true, null and the nested object.
		for(c_Enumerator3 e=((c_JSONArray)o.p_GetItem("n")).p_ObjectEnumerator();e.p_HasNext();){
			types.append(e.p_NextObject().m_dataType);
		}
		assertEquals("45671",types.toString());
		// keys in order; the text reads back the same (c_Config and c_Ranking parse an item's
		// p_ToString / p_ToJSONString again)
		String t=o.p_ToJSONString();
		// The keys were written in the order s, n, b but come out as b, n, s.
		assertTrue(t.startsWith("{\"b\":{\"k\":{}},\"n\":[1,-2.5,true,null,{\"x\":[]}],\"s\":"),t);
		c_JSONObject r=(c_JSONObject)c_JSONData.m_ReadJSON(t);
		// Writing the reparsed text again gives identical output.
		assertEquals(t,r.p_ToJSONString());
		assertEquals(q,r.p_GetItem("s").p_ToString());
		assertEquals("{\"k\":{}}",c_JSONData.m_ReadJSON(o.p_GetItem("b").p_ToString()).p_ToJSONString());
		// a score is saved as a float (c_WinScene) and read back as an int (c_Config); defaults
		o.p_AddPrim3("p",36000f);
		r=(c_JSONObject)c_JSONData.m_ReadJSON(o.p_ToJSONString());
		// The float 36000f, written and read back, comes out as the int 36000; a missing key
		// returns the default given.
		assertEquals(36000,r.p_GetItem3("p",0));
		assertEquals(20,r.p_GetItem3("none",20));
		assertTrue(r.p_GetItem5("none",true));
		// A missing value and an unclosed array both make the reader return null.
		assertNull(c_JSONData.m_ReadJSON("{\"a\":}"));
		assertNull(c_JSONData.m_ReadJSON("[1,2"));
	}

	@Test
	void base64(){
		// c_Config compares the server's answer with the padded "-1"; requests go unpadded
		assertEquals(Base64.getEncoder().encodeToString("-1".getBytes()),bb_base64.g_EncodeBase642("-1",true,false,80));
		// The unpadded form must be the padded JDK output with '=' removed.
		assertEquals("LTE",bb_base64.g_EncodeBase642("-1",false,false,80));
		// "", "a", "ab" and "abc" give no output and then 2, 1 and 0 padding characters; the last
		// string checks multi-byte UTF-8; decoding must accept both the padded and the unpadded
		// form.
		for(String s:new String[]{"","a","ab","abc","[{\"id\":\"ñandú\"}]"}){
			String padded=Base64.getEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			assertEquals(padded.replace("=",""),bb_base64.g_EncodeBase642(s,false,false,80));
			assertEquals(s,bb_base64.g_DecodeBase64(padded));
			assertEquals(s,bb_base64.g_DecodeBase64(padded.replace("=","")));
		}
	}

	@Test
	void friendsMapDrainsInKeyOrder(){
		// c_Ranking adds each friend; c_LevelMenu takes the first node and removes it until empty
		c_StringMap7 m=(new c_StringMap7()).m_StringMap_new();
		c_Amigo first=new c_Amigo();
		for(int i=0;i<40;i++){
			// Because 7 and 40 share no factor, i*7%40 hits each of 0..39 once, so 40 distinct
			// keys 100..139 go in scrambled; i=0 gives "100", which holds first.
			assertTrue(m.p_Add2(String.valueOf(i*7%40+100),i==0?first:new c_Amigo()));
		}
		// A second add of "100" returns false and leaves the first value in place.
		assertFalse(m.p_Add2("100",new c_Amigo()));
		assertSame(first,m.p_FindNode("100").p_Value());
		// Removing a missing key changes nothing; the count check that follows still sees 40.
		m.p_Remove2("nobody");
		for(int i=0;i<40;i++){
			assertEquals(40-i,m.p_Count());
			// All the keys have three digits, so string order is numeric order: 100, 101, and so
			// on.
			assertEquals(String.valueOf(100+i),m.p_FirstNode().p_Key());
			m.p_Remove2(m.p_FirstNode().p_Key());
		}
		assertNull(m.p_FirstNode());
		assertEquals(0,m.p_Count());
	}

	@Test
	void serverDownLeavesLocalProgress() throws Exception{
		ServerTest.user();
		try{
			// Signs in against the port from ServerTest.freePort(), with local progress at level
			// 21, and opens the level menu.
			c_LevelMenu lm=ServerTest.levelMenu(ServerTest.signIn(Driver.newFolder(),"{\"lastPassedLevel\":21}",ServerTest.freePort()),false);
			// Waits until no async request is still pending; both then report status -1.
			ServerTest.until(()->bb_asyncevent.g__sources.p_Length2()==0,"both requests over");
			assertEquals(-1,c_Config.m_post_req.p_Status());
			assertEquals(-1,c_Ranking.m_ranking_req.p_Status());
			// not synced, no friends, the level menu goes on with the local progress
			assertFalse(bb_.g_sincronizado);
			assertEquals(0,bb_.g_amigos.p_Count());
			// The local lastPassedLevel of 21 is untouched, and level 21 still opens its goal
			// scene.
			assertEquals(21,bb_.g_userData.p_GetItem3("lastPassedLevel",0));
			ServerTest.tapLevel(lm,21);
			Driver.waitFor(c_ObjetivoNivel.class);
		}finally{
			System.clearProperty("osom.user");
		}
	}
}
