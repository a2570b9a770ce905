package com.calrirex.clues;

class bb_tweening{
	static c_Tweener[] g_TweenFunc;
	static boolean g_initialized;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * Value of tween type at time t, from b changing by c over d; from t=d on exactly b+c. Types:
	 * 0 linear; in, out, in-out of Quad 1-3, Cubic 4-6, Quart 7-9, Quint 10-12, Sine 13-15,
	 * Expo 16-18, Circ 19-21, Back 22-24, Bounce 25-27, Elastic 28-30. Slots with no class stay null.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		// The table is filled once, on the first call; g_TweenFunc must already hold at least 31
		// slots.
		if(!g_initialized){
			g_initialized=true;
			g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
			g_TweenFunc[1]=new c_EaseInQuad().m_EaseInQuad_new();
			g_TweenFunc[3]=new c_EaseInOutQuad().m_EaseInOutQuad_new();
			g_TweenFunc[4]=new c_EaseInCubic().m_EaseInCubic_new();
			g_TweenFunc[6]=new c_EaseInOutCubic().m_EaseInOutCubic_new();
			g_TweenFunc[9]=new c_EaseInOutQuart().m_EaseInOutQuart_new();
			g_TweenFunc[12]=new c_EaseInOutQuint().m_EaseInOutQuint_new();
			g_TweenFunc[15]=new c_EaseInOutSine().m_EaseInOutSine_new();
			g_TweenFunc[16]=new c_EaseInExpo().m_EaseInExpo_new();
			g_TweenFunc[18]=new c_EaseInOutExpo().m_EaseInOutExpo_new();
			g_TweenFunc[19]=new c_EaseInCirc().m_EaseInCirc_new();
			g_TweenFunc[21]=new c_EaseInOutCirc().m_EaseInOutCirc_new();
			g_TweenFunc[22]=new c_EaseInBack().m_EaseInBack_new();
			g_TweenFunc[23]=new c_EaseOutBack().m_EaseOutBack_new();
			g_TweenFunc[24]=new c_EaseInOutBack().m_EaseInOutBack_new();
			g_TweenFunc[25]=new c_EaseInBounce().m_EaseInBounce_new();
			g_TweenFunc[26]=new c_EaseOutBounce().m_EaseOutBounce_new();
			g_TweenFunc[27]=new c_EaseInOutBounce().m_EaseInOutBounce_new();
			g_TweenFunc[28]=new c_EaseInElastic().m_EaseInElastic_new();
			g_TweenFunc[30]=new c_EaseInOutElastic().m_EaseInOutElastic_new();
		}
		// Float rounding in the curves can miss the target by an ulp, and some curves are not
		// defined past d.
		if(t_t>=t_d){
			// With b=10, c=5 and d=300, any t from 300 on gives exactly 15.
			return t_b+t_c;
		}
		// t_type must name a filled slot here.
		return g_TweenFunc[t_type].p_Do(t_t,t_b,t_c,t_d);
	}
}
