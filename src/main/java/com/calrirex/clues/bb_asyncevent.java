/*
 * Registry of async event sources. Each g_UpdateAsyncEvents call polls every source by index, and
 * a source may remove itself while being polled.
 */
package com.calrirex.clues;

class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		// A source already registered is not pushed a second time.
		if(!g__sources.p_Contains3(t_source)){
			g__sources.p_Push4(t_source);
		}
		return 0;
	}
	public static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(t_source);
		return 0;
	}
	// A source removed while it is polled clears g__current, so the index stays.
	public static int g_UpdateAsyncEvents(){
		int t_i=0;
		while(t_i<g__sources.p_Length2()){
			g__current=g__sources.p_Get2(t_i);
			// A source such as c_AdManager calls g_RemoveAsyncEventSource here, which nulls
			// g__current.
			g__current.p_UpdateAsyncEvents();
			if(g__current!=null){
				t_i+=1;
			}
		}
		g__current=null;
		return 0;
	}
}
