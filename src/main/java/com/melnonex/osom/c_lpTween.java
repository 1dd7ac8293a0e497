/*
 * Interpolates a float from an initial to an end value over a duration in milliseconds, using a
 * linear, quadratic, cubic or back curve with an easing mode. p_Start records the clock, and each
 * p_Update2 computes elapsed time and writes the current value, which p_GetCurrentValue returns.
 * Once elapsed time reaches the duration, the value snaps to the end value and the tween stops.
 * Nothing advances on its own, so callers must call p_Update2 every frame. p_SetValues changes the
 * range without restarting.
 */
package com.melnonex.osom;

class c_lpTween {
	// Attributes
	int m__function;
	float m__initialValue;
	float m__currentValue;
	float m__endValue;
	float m__time;
	int m__easing;
	boolean m__running;
	float m__beginTime;
	
	// Constructors
	
	public c_lpTween(){
		m__function = 0;
		m__initialValue = 0f;
		m__currentValue = 0f;
		m__endValue = 0f;
		m__time = 0f;
		m__easing = 0; // 0 = in, 1 = out, 2 = in-out
		m__running = false;
		m__beginTime = 0f;
	}
	
	public final c_lpTween m_lpTween_new( int funct, float initValue, float endValue, float time, int easing ) {
        m__function = funct;
        m__initialValue = initValue;
        m__currentValue = initValue;
        m__endValue = endValue;
        m__time = time;
        m__easing = easing;
        return this;		
	}

    // Constantes (Funciones transicionales)
    final static int FUNCTION_LINEAR = 0;		// Transicion Lineal
    final static int FUNCTION_QUAD = 1;		// Transicion de función cuadrática (x^2)
    final static int FUNCTION_CUBIC = 2;		// Transicion de función cúbica (x^3)
    final static int FUNCTION_BACK = 3;		// Transicion de función retroceso
    
 	/**
 	 * Leaves every field at its constructor default: a linear tween from 0 to 0 with zero
 	 * duration, which snaps to 0 on the first p_Update2.
 	 */
 	public final c_lpTween m_lpTween_new2() {
        return this;
    }
	
	
    // Metodos básicos de transicion
    public final boolean p_IsRunning() {
        return m__running;
    }	
    
	/**
	 * Restarting resets the current value to the initial value, so a running tween can be replayed
	 * from its start.
	 */
	public final void p_Start() {
        m__beginTime = bb_app.g_Millisecs();
        m__running = true;
        m__currentValue = m__initialValue;
	}
	
    // Convenciones:
    // t - Indica el punto actual donde se encuentra de la lerp, en nuestro caso el tiempo transcurrido desde que empezo el tween
    // b - Indica el valor inicial de la lerp, en nuestro caso el valor inicial con el que se instancio el tween
    // c - Indica el valor final de la lerp, en nuestro caso nos basamos en la diferencia entre el valor inicial y el final a obtener
    // d - Indica la duración de la lerp, en nuestro caso seria el tiempo de duración del tween

    // Actualizaciones por funcion
    public final void p_LinearUpdate(float t, float b, float c, float d) {
        // Example: with b=0, c=1, d=300 and t=150, the value is 0.5.
        m__currentValue = ( c * t / d ) + b;
    }

    public final void p_QuadUpdate(int easing, float t, float b, float c, float d) {
        int a=easing;
        // The loop always breaks after one pass, so the body runs once; an easing outside 0–2
        // leaves the current value unchanged.
        do{
            if( a == 0 ) {
                t = t / d;
                m__currentValue = ( c * t * t + b );
            }else if( a == 1 ) {
                t = t / d;
                // Ease out: with c=1 and t/d=0.5, -1*0.5*(0.5-2) gives 0.75, ahead of linear.
                m__currentValue = ( -c * t * ( t - 2 ) + b );
            }else if( a == 2 ) {
                // In-out runs each half on its own 0–1 range, where t below 1 is the first half
                // and the second half is shifted down by 1.
                t = t / ( d / 2.0f );
                if( t < 1.0f ) {
                    m__currentValue = ( c / 2.0f * t * t + b );
                }else{
                    t = t - 1.0f;
                    m__currentValue = (-c / 2.0f * ( t * ( t - 2 ) - 1 ) + b );
                }
            }
            break;
        }while(true);
    }

    public final void p_CubicUpdate(int easing, float t, float b, float c, float d) {
        int a=easing;
        do{
            if( a == 0 ) {
                t = t / d;
                m__currentValue = (c * t * t * t + b );
            }else if( a == 1 ) {
                // Shifting t to t/d-1 makes the curve start fast and flatten at t=d, where it
                // reaches exactly b+c.
                t = t / d - 1.0f;
                m__currentValue = ( c * ( t * t * t + 1 ) + b );
            }else if( a == 2 ) {
                t = t / ( d / 2.0f );
                if( t < 1.0f ) {
                    m__currentValue = ( c / 2.0f * t * t * t + b );
                }else{
                    t = t - 2.0f;
                    m__currentValue = ( c / 2.0f * ( t * t * t + 2 ) + b );
                }
            }
            break;
        }while(true);
    }
    
    public final void p_BackUpdate(int easing, float t, float b, float c, float d){
        int a=easing;
        do{
            // s sets how far the curve overshoots, and s2 is a larger overshoot used only by
            // in-out.
            float s  = 1.70158f;
            float s2 = 1.70158f * 1.525f;

            if( a == 0 ) {
                t = t / d;
                m__currentValue = ( c * t * t * ( ( s + 1 ) * t - s ) + b );
            }else if( a == 1 ) {
                t = t / d - 1.0f;
                // Ease out goes past the end value before settling: at t/d=0.5, t=-0.5 gives
                // 0.25*(2.70158*-0.5+1.70158)+1 ≈ 1.0877, so the value is b+1.0877c.
                m__currentValue = ( c * ( t * t * ( ( s + 1 ) * t + s ) + 1 ) + b );
            }else if( a == 2 ) {
                t = t / ( d / 2.0f );
                if( t < 1.0f ) {
                    m__currentValue = ( c / 2.0f * ( t * t * ( ( 1 + s2 ) * t - s2 ) ) + b );
                }else{
                    t = t - 2.0f;
                    m__currentValue = ( c / 2.0f * ( t * t * ( ( 1 + s2 ) * t + s2 ) + 2 ) + b );
                }
            }
            break;
        }while(true);
    }
    
    
    public final void p_Update2() {
        float t = 0.0f;

        // When not running, t stays 0, so only the snap check below can change the value.
        if( m__running ) {
            t = bb_app.g_Millisecs();
            t = t - m__beginTime;

            if( m__function == FUNCTION_LINEAR ) {
                p_LinearUpdate(t, m__initialValue, m__endValue - m__initialValue, m__time);
            }else if( m__function == FUNCTION_QUAD ) {
                p_QuadUpdate( m__easing, t, m__initialValue, m__endValue - m__initialValue, m__time);
            }else if( m__function == FUNCTION_CUBIC ) {
                p_CubicUpdate( m__easing, t, m__initialValue, m__endValue - m__initialValue, m__time);
            }else if( m__function == FUNCTION_BACK ) {
                p_BackUpdate( m__easing, t, m__initialValue, m__endValue - m__initialValue, m__time);
            }
        }

        // This forces the value to exactly m__endValue, which lets callers test for equality with
        // the end. With a zero or negative duration, the snap also happens even when the tween was
        // never started.
        if( t >= m__time ) {
            m__currentValue = m__endValue;
            m__running = false;
        }
    }

    public final float p_GetCurrentValue() {
        return m__currentValue;
    }

            public final void p_SetInitialValue(float v) {
                m__initialValue = v;
                m__currentValue = v;
            }

            public final void p_SetEndValue(float v) {
                m__endValue = v;
            }

            /**
             * Sets the current value to v1 at once but doesn't restart, so the new range applies
             * from the next p_Start.
             */
            public final void p_SetValues(float v1, float v2) {
                p_SetInitialValue(v1);
                p_SetEndValue(v2);
            }

            public final void p_SetTime(float t) {
                m__time = t;
            }
    

    // Creación de funciones lerp
    public final static c_lpTween m_CreateLinear(float initialValue, float endValue, float time) {
        // Linear ignores easing, so it always passes 0.
        return (new c_lpTween().m_lpTween_new(FUNCTION_LINEAR, initialValue, endValue, time, 0));
    }

    public final static c_lpTween m_CreateCubic(int easing, float initialValue, float endValue, float time) {
        return (new c_lpTween().m_lpTween_new(FUNCTION_CUBIC, initialValue, endValue, time, easing));
    }

    public final static c_lpTween m_CreateBack(int easing, float initialValue, float endValue, float time) {
        return (new c_lpTween().m_lpTween_new(FUNCTION_BACK, initialValue, endValue, time, easing));
    }
}
