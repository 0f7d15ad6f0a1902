#!/usr/bin/env bash
# 构建准备：解包 AAR（classes.jar 放入 target/classes，测试 AAR 放入 target/test-classes），
# 把 arouter-api 对 android.support 的引用改写为 androidx（相当于 Jetifier），再用 aapt 生成 R 与资源包。
set -euo pipefail
fw="$1"
t=target
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
extra=()
unpack() { # $1 = aar, $2 = 类输出目录
    local n d j
    n=$(basename "$1" .aar)
    d="$t/aar-x/$n"
    unzip -q -o "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        if [[ "$n" == arouter-api-* ]]; then
            java -cp "$t/tools/*" org.pantsbuild.jarjar.Main process build/jetify.rules "$j" "$j.jetified"
            j="$j.jetified"
        fi
        unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF'
    done
}
for aar in "$t"/aars/*.aar; do
    unpack "$aar" "$t/classes"
    d="$t/aar-x/$(basename "$aar" .aar)"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        extra+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
for aar in "$t"/test-aars/*.aar; do
    unpack "$aar" "$t/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" \
    -S src/main/res "${res[@]}" -A src/main/assets -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$t/wuhangtongadmin-res.apk"
